/*
 * Sends a greeting request through NetWorkRequest.sayHello and relays its lifecycle to the
 * HelloView given at construction. Begin and end map to onBegin and onFinish. A failure logs the
 * whole result as JSON and passes the reason text on. A success logs the result and notifies the
 * view without passing any data.
 */
package app.user.hello;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class HelloPresenter {
    public HelloView view;

    public HelloPresenter(HelloView view) {
        this.view = view;
    }

    /**
     * 打招呼
     */
    public void sayHello() {
        // The outcome reaches the view only through the callbacks below; nothing is returned to
        // the caller.
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWorkDecode, String why) {
                LogUtils.logInfo("sayHello  fail:" + JsonUtils.toJson(netWorkDecode));
                view.onHelloFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("sayHello  success:" + JsonUtils.toJson(netWorkDecode));
                view.onHelloSuccess();
            }
        }));
    }
}
