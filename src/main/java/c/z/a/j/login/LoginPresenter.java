/*
 * Performs an automatic login for a user id and hands the parsed LoginResponse to a LoginView.
 * Begin and end hooks map to the view's onBegin and onFinish; failures are logged and passed on as
 * onLoginFailed.
 */
package c.z.a.j.login;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.LoginResponse;

public class LoginPresenter {
    public LoginView view;
    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void loginAutomatically(long uid){

        NetWorkRequest.autoLogin(uid, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                LogUtils.logInfo("autoLogin   fail:"+JsonUtils.toJson(result));
                view.onLoginFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                LogUtils.logInfo("autoLogin:"+JsonUtils.toJson(result));
                // No result code or null check is made: the data payload is parsed directly, and
                // whatever parseObject yields goes to onLoginSuccess.
                LoginResponse loginResponse= JsonUtils.parseObject(result.getData(),LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }


        }));
    }
}
