/*
 * Holds a single list, read through getCampus, whose maps pair a string key with a string array.
 */
package com.yy.editinformation.model;

import java.util.HashMap;
import java.util.List;

/**
 * 行业文件: 每组是 行业 -> 该行业的职业
 */
public class IndustryMapModel {
    private List<HashMap<String, String[]>> campus;

    public List<HashMap<String, String[]>> getCampus() {
        return campus;
    }
}
