/*
 * Holds the seven string fields of an app-payment request, mapped from JSON names by Gson; every
 * field is read-only and starts null.
 */
package com.yy.base.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 APP 支付参数 (PayReq)
 */
public class WePrepayVo {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot be a field name, so Gson maps the JSON key "package" to
     * packageValue; renaming the field still works, but changing the string breaks the mapping.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
