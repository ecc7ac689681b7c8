/*
 * Registers a user in three ways (account with password, QQ id, or WeChat id), each by calling its
 * NetWorkRequest method with a registerType and mapping the callbacks onto RegisterView. Begin and
 * end become onBegin and onFinish. Any failure passes its reason text to onRegisterFail. Success
 * parses the result data into a LoginResponse for onRegisterSuccess, so a successful registration
 * yields the same response type as a login.
 */
package app.user.register;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.LoginResponse;

public class RegisterPresenter {
    public RegisterView view;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    /**
     * registerType is forwarded unchanged and is not checked against the method used, so the
     * caller decides which value accompanies the account and password.
     */
    public void register(String account, String password, int registerType) {
        NetWorkRequest.userRegMsg(account, password, registerType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onRegisterFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                // The log tag reads "loginMsg" on this registration path, so search by that tag
                // when tracing a register call.
                LogUtils.logInfo("loginMsg:" + JsonUtils.toJson(netWorkDecode));
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onRegisterSuccess(response);
            }
        }));
    }

    public void registerQq(String qq, int registerType) {
        // No empty check is made on qq here, unlike the QQ login path; whatever string arrives is
        // sent.
        NetWorkRequest.userRegQQ(qq, registerType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onRegisterFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("loginQQ:" + JsonUtils.toJson(netWorkDecode));
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onRegisterSuccess(response);
            }
        }));
    }

    public void registerWechat(String wechat, int registerType) {
        NetWorkRequest.userRegWechat(wechat, registerType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // Only the failure text is used; no registration path inspects the result code.
                view.onRegisterFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("loginWeChat:" + JsonUtils.toJson(netWorkDecode));
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onRegisterSuccess(response);
            }
        }));
    }
}
