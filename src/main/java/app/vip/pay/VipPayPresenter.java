/*
 * Submits a VIP item payment for a user, item, account and pre-order id, and reports the outcome
 * to a VipPayView. Begin and end drive the view's onBegin and onFinish, and failures pass the
 * error text to showPayError.
 */
package app.vip.pay;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class VipPayPresenter {
    public VipPayView view;

    public VipPayPresenter(VipPayView view) {
        this.view = view;
    }

    public void payVipItem(long uid, final int itemId, long account, int preId){
        NetWorkRequest.payOrder(uid, itemId, account, preId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                view.showPayError(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtils.logInfo("vipItem:" + JsonUtils.toJson(netWordResult));
                // itemId is final so the callback can capture it and return it with the raw
                // result, telling the view which item was paid for.
                view.onPaySuccess(netWordResult, itemId);
            }
        }));
    }

}
