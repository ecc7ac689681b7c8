/*
 * Starts a payment from an order result and reports the outcome as a StatusEvent on the default
 * EventBus. For payType 0, the data string goes to PayUtils.alipay, together with a main-looper
 * handler that maps the returned status. For payType 1, a broadcast receiver is registered for
 * three actions before PayUtils.wechatPay starts. Any other type opens a web pay route with the
 * data as its URL, and no event is posted from here for that route.
 */
package app.module.pay.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.event.StatusEvent;
import app.util.JsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_shop.model.PayResult;
import com.pay.sdk.util.PayUtils;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.WeChatPayModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 按下单结果发起支付: 0 支付宝, 1 微信, 其他为 H5 收银台 (/vip/webpay); 结果以 StatusEvent 发出 (0 成功, -1 失败, -2 取消)
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /**
     * msg.obj must be the map PayResult reads. Status "9000" posts 0, "6001" posts -2, and
     * anything else, null included, posts -1.
     */
    private final Handler alipayHandler = new Handler(Looper.getMainLooper(), msg -> {
        String status = new PayResult((Map<String, String>) msg.obj).getResultStatus();
        post("9000".equals(status) ? 0 : "6001".equals(status) ? -2 : -1);
        return true;
    });

    /** 微信支付结果的广播 */
    private final BroadcastReceiver wechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on its first broadcast, so each registration yields
            // at most one event and every payment needs a fresh registration.
            context.getApplicationContext().unregisterReceiver(this);
            String action = intent.getAction();
            // The first registered action maps to 0 and the second to -2; the third, or any other
            // action, maps to -1.
            post(action.equals("com.tongda.tcrl.RECHARGE_SUCCESS") ? 0 : action.equals("com.tongda.tcrl.WXPAY_DISSMISS") ? -2 : -1);
        }
    };

    /**
     * Both payment paths report through this one method, so subscribers get the same StatusEvent
     * form whichever path ran.
     */
    private static void post(int code) {
        EventBus.getDefault().post(new StatusEvent(code, code == 0 ? "支付成功" : code == -2 ? "支付取消" : "支付失败"));
    }

    public void startPay(Context context, NetWordResult result, int payType) {
        if (payType == 0) {
            // context must be an Activity or the cast throws, and getData must hold a String here.
            PayUtils.alipay((Activity) context, alipayHandler, (String) result.getData());
        } else if (payType == 1) {
            IntentFilter filter = new IntentFilter("com.tongda.tcrl.RECHARGE_SUCCESS");
            filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
            filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
            // The receiver is registered on the application context and before wechatPay starts,
            // so no result broadcast can arrive ahead of it.
            context.getApplicationContext().registerReceiver(wechatReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            // getData is parsed into a WeChatPayModel, and only its getWeprepay value is passed
            // on.
            PayUtils.wechatPay((Activity) context, JsonUtils.parseObject(result.getData(), WeChatPayModel.class).getWeprepay());
        } else {
            // The data string becomes the URL extra; this class posts no StatusEvent for this
            // route.
            ARouter.getInstance().build("/vip/webpay").withString("ROUTER_PARAM_URL", (String) result.getData()).navigation(context);
        }
    }
}
