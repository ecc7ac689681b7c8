/*
 * Receives the automatic login outcome from LoginPresenter: parsed response or error text.
 */
package c.z.a.j.login;

import app.BaseView;

import com.yy.base.model.LoginResponse;

public interface LoginView extends BaseView {

    void onLoginSuccess(LoginResponse response);

    void onLoginFailed(String errMsg);

}
