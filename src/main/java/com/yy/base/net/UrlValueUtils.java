/*
 * Stores and reads the API base URL in a private SharedPreferences file of the application.
 * getApiUrl returns an empty string until setApiUrl has been called.
 */
package com.yy.base.net;

import android.content.Context;

import com.yy.base.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        return BaseApplication.getInstance().getBaseContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once. A
        // getApiUrl call right after this one in the same process therefore sees the new value.
        BaseApplication.getInstance().getBaseContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, url).apply();
    }
}
