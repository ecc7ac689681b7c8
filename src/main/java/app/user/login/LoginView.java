/*
 * Login outcomes: the response on success, a message on failure, or a register type and extras
 * when registration is needed.
 */
package app.user.login;

import app.BaseView;

import com.yy.base.model.LoginResponse;

import java.util.HashMap;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);

    void onLoginFail(String msg);

    void onNeedRegister(int registerType, HashMap<String, String> extra);
}
