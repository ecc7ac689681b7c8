/*
 * Holds a province's name, numeric code and cities; the picker displays the name.
 */
package com.yy.editinformation.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 省份与其城市
 */
public class ProvinceModel implements IPickerViewData {
    private String name;
    private int code;
    /**
     * Starts as an empty list, so a province built without cities has an empty list, not null.
     */
    private ArrayList<CityModel> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public ArrayList<CityModel> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
