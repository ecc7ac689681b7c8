// Stand-in for the com.kit H5 pay module (not served by any registry): loads the cashier page in the WebView.
// Billing is not rebuilt: the answer, an EventBus StatusEvent, is always unpaid (-1).
package com.kit.pay.web.helper;

import android.app.Activity;
import android.webkit.WebView;

import app.event.StatusEvent;

import com.kit.web.settings.WebSettingsHelper;

import org.greenrobot.eventbus.EventBus;

public class PayHelper {
    private WebView webView;

    public PayHelper(Activity activity) {
    }

    /** the stand-in shows no progress of its own */
    public void setShowProgress(boolean showProgress) {
    }

    /** the stand-in asks the server for no order state */
    public void setCheckOrder(boolean checkOrder) {
    }

    public void setPayInfo(WebView webView) {
        this.webView = webView;
        WebSettingsHelper.apply(webView.getSettings());
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
        webView.post(() -> EventBus.getDefault().post(new StatusEvent(-1, "支付失败")));
    }
}
