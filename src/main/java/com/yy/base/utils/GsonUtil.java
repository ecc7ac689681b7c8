/*
 * Static wrappers that hand JSON conversion to JsonUtils.
 */
package com.yy.base.utils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同 JsonUtils; 空串得到空列表
 */
public class GsonUtil {
    public static String GsonToString(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return JsonUtils.parseJson(json, cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // isBlank also catches null and whitespace, so "  " gives an empty list, while GsonToBean
        // passes such input straight to JsonUtils.
        return StringUtil.isBlank(json) ? new ArrayList<>() : JsonUtils.parseJsonList(json, cls);
    }
}
