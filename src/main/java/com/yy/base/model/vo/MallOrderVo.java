/*
 * Holds one order: its id, the item and specification objects it refers to, a price, a quantity
 * and an order price, all read-only through getters.
 */
package com.yy.base.model.vo;

import java.math.BigDecimal;

/**
 * 订单 (接口 orderList)
 */
public class MallOrderVo {

    private long orderId;
    private MallItemVo mallItemVo;
    private MallNormVo mallNormVo;
    /**
     * This price has no default, unlike MallNormVo.price, so an absent value reads as null; the
     * two nested objects also start null.
     */
    private BigDecimal price;
    private int itemNum;
    private BigDecimal orderPrice;

    public long getOrderId() {
        return orderId;
    }

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public MallNormVo getMallNormVo() {
        return mallNormVo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getItemNum() {
        return itemNum;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }
}
