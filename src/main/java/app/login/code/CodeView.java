/*
 * Screen callbacks for the two verification steps, sending a code and validating it, each with its
 * own error method.
 */
package app.login.code;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface CodeView extends BaseView {

    void onCodeSent();

    void showCodeError(String error);

    void onValidateFail(String error);

    void onValidateSuccess(NetWordResult netWordResult);
}
