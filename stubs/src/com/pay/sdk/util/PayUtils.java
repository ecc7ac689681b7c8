// Stand-in for the pay SDK helper (com.pay.sdk.util, not served by any registry): Alipay and WeChat app payment.
// Billing is not rebuilt: every payment answers unpaid; only a test's own setPaid(true) makes them answer paid.
package com.pay.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.model.vo.WePrepayVo;

import java.util.HashMap;
import java.util.Map;

public class PayUtils {
    private static boolean paid;

    /** for tests only: whether the pay apps answer paid */
    public static void setPaid(boolean paid) {
        PayUtils.paid = paid;
    }

    /** Alipay: answers the handler as PayTask.payV2 does, message 1 with the result map ("4000" = not paid) */
    public static void alipay(Activity activity, Handler handler, String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "订单支付失败");
        handler.obtainMessage(1, result).sendToTarget();
    }

    /** WeChat: the request goes to the WeChat app through the real OpenSDK; the answer comes back as the app's pay broadcast */
    public static void wechatPay(Activity activity, WePrepayVo prepay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, prepay.getAppid());
        api.registerApp(prepay.getAppid());
        PayReq req = new PayReq();
        req.appId = prepay.getAppid();
        req.partnerId = prepay.getPartnerid();
        req.prepayId = prepay.getPrepayid();
        req.packageValue = prepay.getPackageValue();
        req.nonceStr = prepay.getNoncestr();
        req.timeStamp = prepay.getTimestamp();
        req.sign = prepay.getSign();
        boolean sent = api.sendReq(req);
        String action = sent && paid ? "com.tongda.tcrl.RECHARGE_SUCCESS" : "com.tongda.tcrl.WEPAY_PAY_FAIL";
        activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()));
    }
}
