// Stand-in for the com.kit web module (not served by any registry): the app's usual WebView settings.
package com.kit.web.settings;

import android.webkit.WebSettings;

public class WebSettingsHelper {
    public static void apply(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
