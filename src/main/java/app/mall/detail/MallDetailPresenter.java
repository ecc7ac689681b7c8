/*
 * Loads one commodity by id and shows it on a MallDetailView. On success the data payload is
 * parsed into a MallDetailResponse before reaching showCommodity. On failure the error text goes
 * to the inherited showError. The begin and end handlers are empty, so the view gets no loading
 * signals.
 */
package app.mall.detail;

import app.util.JsonUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.MallDetailResponse;

public class MallDetailPresenter {
    public MallDetailView view;

    public MallDetailPresenter(MallDetailView view) {
        this.view = view;
    }

    public void loadCommodity(String id) {
        NetWorkRequest.getCommodity(id, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                view.showError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                MallDetailResponse response = JsonUtils.parseObject(netWordResult.getData(),
                        MallDetailResponse.class);
                view.showCommodity(response);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
