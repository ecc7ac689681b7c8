/*
 * Reads and writes single typed values in private preference files named by the caller. Each call
 * looks the file up again, and missing keys read as 0, "" or false.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

public class SharedPreferencesUtil {
    private static SharedPreferences sp(String file) {
        return BaseApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void saveSPLong(String file, String key, Long value) {
        // apply updates memory at once and writes to disk in the background; a null value throws
        // NullPointerException when it is unboxed for putLong.
        sp(file).edit().putLong(key, value).apply();
    }

    public static Long getSPLong(String file, String key) {
        // A key stored under another type makes this throw ClassCastException.
        return sp(file).getLong(key, 0L);
    }

    public static void saveSPString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static String getSPString(String file, String key) {
        return sp(file).getString(key, "");
    }

    public static void saveSPBoolean(String file, String key, boolean value) {
        sp(file).edit().putBoolean(key, value).apply();
    }

    public static boolean getSPBoolean(String file, String key) {
        return sp(file).getBoolean(key, false);
    }
}
