/*
 * Writes messages to Android's Log, at info or error level, under one fixed tag.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "app";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
