/*
 * Builds a new map of app and device parameters on every call, reading values from the
 * application's base context.
 */
package com.yy.base.net;

import android.content.Context;

import com.yy.base.BaseApplication;
import com.yy.base.utils.StringUtil;
import com.yy.base.utils.SystemUtil;

import java.util.HashMap;

public class CommonParams {
    public static HashMap<String, String> commonParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        Context baseContext = BaseApplication.getInstance().getBaseContext();
        String appChannelData = SystemUtil.getAppChannelData(baseContext);
        // Both channel keys are filled from the same value. Both are left out entirely when the
        // channel is blank, so callers must not assume they are present.
        if (!StringUtil.isBlank(appChannelData)) {
            hashMap.put("channel", appChannelData);
            hashMap.put("appChannel", appChannelData);
        }
        // version and os are fixed strings. osVersion, appVersion and packName are read from the
        // running system and package.
        hashMap.put("version", "2");
        hashMap.put("os", "1");
        hashMap.put("osVersion", SystemUtil.getOSVersion());
        hashMap.put("appVersion", SystemUtil.getAppVersion(baseContext));
        hashMap.put("packName", BaseApplication.getInstance().getBaseContext().getPackageName());
        return hashMap;
    }
}
