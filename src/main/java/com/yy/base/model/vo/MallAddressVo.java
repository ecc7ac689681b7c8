/*
 * Holds one address: an id, name, phone, street address, the three strings proStr, cityStr and
 * areaStr, and an int code for each of those three prefixes. All fields are Strings or primitives,
 * so Java serialization needs nothing more.
 */
package com.yy.base.model.vo;

import java.io.Serializable;

/**
 * 收货地址 (接口 getAddress)
 */
public class MallAddressVo implements Serializable {

    private long addressId;
    /**
     * Strings default to empty and codes to 0, so concatenating an unfilled address gives blank
     * text rather than "null".
     */
    private String name = "";
    private String phone = "";
    private String proStr = "";
    private String cityStr = "";
    private String areaStr = "";
    private String address = "";
    private int proCode;
    private int cityCode;
    private int areaCode;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }

    public int getProCode() {
        return proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }
}
