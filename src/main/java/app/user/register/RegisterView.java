/*
 * Registration callbacks: the login response on success, a message on failure.
 */
package app.user.register;

import app.BaseView;

import com.yy.base.model.LoginResponse;

public interface RegisterView extends BaseView {
    void onRegisterSuccess(LoginResponse loginResponse);

    void onRegisterFail(String msg);
}
