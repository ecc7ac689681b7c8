/*
 * Pairs a display text with a boxed Integer position; only detail reaches the picker, and pos may
 * stay null.
 */
package com.yy.base.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 下拉框关系type和value
 */
public class SelectModel implements IPickerViewData {

    private String detail;

    private Integer pos;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    /**
     * Returns detail directly, so an unset detail yields a null picker label.
     */
    @Override
    public String getPickerViewText() {
        return detail;
    }
}
