/*
 * Submits a shop purchase with commodity, pre-order, pay-type, user and alternate-target
 * parameters, and reports the outcome to a ShopPayView. Begin and end drive the view's onBegin and
 * onFinish. Both outcomes are logged as JSON of the full result before the view is told.
 */
package app.shop.pay;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class ShopPayPresenter {

    public ShopPayView view;

    public ShopPayPresenter(ShopPayView view) {
        this.view = view;
    }

    /**
     * payType and alterCommodityId are final so the anonymous callback can capture them; only
     * alterCommodityId is used inside it.
     */
    public void payShop(long commodityId, long preId, final int payType, long uid, String alterUid, final int alterCommodityId) {
        NetWorkRequest.payShop(commodityId, preId, payType, uid, alterUid, alterCommodityId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                LogUtils.logInfo("payOrder fail:" + JsonUtils.toJson(netWordResult));
                view.showPayError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtils.logInfo("payOrder success:" + JsonUtils.toJson(netWordResult));
                // alterCommodityId is what the view receives as its second int argument.
                view.onPaySuccess(netWordResult, alterCommodityId);
            }
        }));

    }

}
