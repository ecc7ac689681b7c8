/*
 * One membership price option with an id, two tip strings, an amount and detail text. The strings
 * start as "" and the amount as BigDecimal.ZERO, so none of them reads null on a fresh instance.
 */
package com.yy.base.model.vo;

import java.math.BigDecimal;

/**
 * 会员价格项: monthTip "终身" 为永久会员
 */
public class VipItemVo {

    private long itemId;
    private String monthTip = "";
    private String singleTip = "";
    private BigDecimal rmb = BigDecimal.ZERO;
    private String detail = "";

    public long getItemId() {
        return itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public BigDecimal getRmb() {
        return rmb;
    }

    public String getDetail() {
        return detail;
    }
}
