/*
 * Holds a named group plus its list of OccupationDataModel entries; getPickerViewText returns the
 * group name, so the group and its entries can each appear as picker rows.
 */
package com.yy.base.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 职业分级数据
 */
public class OccupationModel implements IPickerViewData {
    private String name;
    /**
     * Null until setData runs; the getter returns this same list object, so changes made through
     * it alter this model.
     */
    private ArrayList<OccupationDataModel> data;

    public ArrayList<OccupationDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<OccupationDataModel> data) {
        this.data = data;
    }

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
