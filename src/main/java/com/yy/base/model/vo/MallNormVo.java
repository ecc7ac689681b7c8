/*
 * Holds one product specification as a serializable value: an id, a title that starts as "" and a
 * price that starts as BigDecimal.ZERO, all exposed only through getters.
 */
package com.yy.base.model.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品规格
 */
public class MallNormVo implements Serializable {

    private long mallNormId;
    private String normTitle = "";
    private BigDecimal price = BigDecimal.ZERO;

    public long getMallNormId() {
        return mallNormId;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
