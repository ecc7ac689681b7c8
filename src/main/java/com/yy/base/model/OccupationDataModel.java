/*
 * Holds one named entry whose name doubles as the text a picker shows, since getPickerViewText
 * returns that same field.
 */
package com.yy.base.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 职业分级数据
 */
public class OccupationDataModel implements IPickerViewData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
