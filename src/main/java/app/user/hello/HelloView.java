/*
 * Callback contract through which a hello request reports success or a failure message.
 */
package app.user.hello;

import app.BaseView;

public interface HelloView extends BaseView {
    void onHelloSuccess();

    void onHelloFail(String msg);
}
