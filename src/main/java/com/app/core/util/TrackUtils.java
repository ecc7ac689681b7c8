/*
 * Records an event by writing "track event: key=value" to the info log through LogUtils.
 */
package com.app.core.util;

import app.util.LogUtils;

/**
 * 事件统计: 记录事件及其参数
 */
public class TrackUtils {
    public static void track(String event, String key, String value) {
        LogUtils.logInfo("track " + event + ": " + key + "=" + value);
    }
}
