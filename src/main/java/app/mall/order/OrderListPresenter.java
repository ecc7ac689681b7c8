/*
 * Fetches the order list and passes it to an OrderListView. The success payload is parsed as a
 * list of MallOrderVo, and failures go to showError. Begin and end events are ignored.
 */
package app.mall.order;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.vo.MallOrderVo;

import java.util.List;

public class OrderListPresenter {
    public OrderListView view;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrderList() {
        NetWorkRequest.getOrderList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                // The whole NetWordResult is serialised to JSON for the log, so the raw server
                // response is recorded even though the view only receives the error string.
                LogUtils.logInfo("orderList fail:" + JsonUtils.toJson(netWordResult));
                view.showError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtils.logInfo("orderList success:" + JsonUtils.toJson(netWordResult));
                // parseObjectList turns the data payload into a list, which is passed to the view
                // as returned.
                List<MallOrderVo> orderList = JsonUtils.parseObjectList(netWordResult.getData(), MallOrderVo.class);
                view.showOrderList(orderList);
            }

        }));
    }
}
