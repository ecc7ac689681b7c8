package app.user.hello;

import app.client.core.BaseView;

public interface HelloView extends BaseView {
    void onHelloSuccess();

    void onHelloFail(String msg);
}
