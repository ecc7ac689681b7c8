package com.yy.base.net;

import com.yy.base.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        return BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(API_URL_PREFERENCES, 0).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(API_URL_PREFERENCES, 0).edit().putString(API_URL, url).apply();
    }
}
