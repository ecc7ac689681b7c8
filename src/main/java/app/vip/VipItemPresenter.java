/*
 * Loads the VIP items and reports to a VipItemView. Request begin and end map to onBegin and
 * onFinish, and a failure maps to showError. Success data is parsed into one VipItemResponse and
 * passed to showVipItems.
 */
package app.vip;

import app.util.JsonUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.VipItemResponse;

public class VipItemPresenter {
    public VipItemView view;

    public VipItemPresenter(VipItemView view) {
        this.view = view;
    }

    public void fetchVipItems() {
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                // showError's default forwards to onError, so a view that overrides only onError
                // still sees this failure.
                view.showError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                view.showVipItems(JsonUtils.parseObject(netWordResult.getData(), VipItemResponse.class));
            }

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }
        }));
    }
}
