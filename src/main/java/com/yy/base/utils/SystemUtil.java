/*
 * Reads device and app facts from Android: the channel meta-data, the OS release string and the
 * app's version name, returning "" when the package lookup fails.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class SystemUtil {
    /** 渠道: manifest meta-data "CHANNEL" */
    public static String getAppChannelData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns "" when there is no meta-data or the value is not a string; a numeric
            // manifest value such as 1001 is stored as an integer and so also yields "".
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            // versionName can be null if the build sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
