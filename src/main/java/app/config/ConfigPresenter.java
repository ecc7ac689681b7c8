/*
 * Fetches configuration data over the network and hands the outcome to a ConfigView held from the
 * constructor. loadConfig issues the request, and its callback forwards begin and end events to
 * the view's onBegin and onFinish. A failure passes its error text to showConfigError, while a
 * success parses the data payload into a ConfigResponse before calling showConfig.
 */
package app.config;

import app.util.JsonUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.ConfigResponse;

public class ConfigPresenter {
    public ConfigView view;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    public void loadConfig() {
        NetWorkRequest.loadConfigData(
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                        view.showConfigError(error);
                    }

                    @Override
                    public void onSuccess(NetWordResult netWordResult) {
                        // Parsing happens here, so the view receives a typed ConfigResponse and
                        // never sees the NetWordResult.
                        ConfigResponse response = JsonUtils.parseObject(netWordResult.getData(), ConfigResponse.class);
                        view.showConfig(response);
                    }
                }));
    }
}
