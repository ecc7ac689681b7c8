/*
 * Holds one city's name and numeric code; the picker displays the name, because getPickerViewText
 * returns it.
 */
package com.yy.editinformation.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 城市
 */
public class CityModel implements IPickerViewData {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
