package com.app.core.util;

/**
 * 本地数据文件 (assets)
 */
public class ConfigFiles {

    /** 行业与职业: {"campus": [{行业: [职业...]}...]} */
    public static String getIndustryFile() {
        return "industry.json";
    }

    /** 省份与城市: [{name, code, cityList: [{name, code}...]}...] */
    public static String getAreaFile() {
        return "area.json";
    }
}
