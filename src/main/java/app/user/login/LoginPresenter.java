/*
 * Drives three login paths (account and password, QQ, and WeChat), each by calling its
 * NetWorkRequest method and turning the callbacks into LoginView calls. On every path, begin and
 * end map to onBegin and onFinish, and success parses the result data into a LoginResponse for
 * onLoginSuccess. On failure, a result code of 11004 first triggers onNeedRegister, then the
 * failure text is reported. The QQ and WeChat paths read their identifier from a parameter map,
 * skip the request when it is empty, and forward that same map to onNeedRegister.
 */
package app.user.login;

import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import com.yy.base.BaseApplication;
import com.yy.base.R;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.LoginResponse;

import java.util.HashMap;

public class LoginPresenter {
    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(String username, String password) {
        NetWorkRequest.userLoginMsg(username, password, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // On 11004 the view gets onNeedRegister and then still gets onLoginFail, because
                // there is no return or else. This path passes the integer 2 and a new empty map,
                // since it has no third-party parameters.
                if (netWorkDecode.getCode() == 11004) {
                    /**
                     * need register
                     */
                    view.onNeedRegister(2, new HashMap<>());
                }
                view.onLoginFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("loginMsg:" + JsonUtils.toJson(netWorkDecode));
                // getData is parsed as JSON into a LoginResponse, and the parsed object is passed
                // straight to the view.
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }

    public void loginQq(HashMap<String, String> params) {
        String qq = params.get("qq");
        // A missing or empty "qq" entry stops here with only an error log, so the view receives no
        // onBegin, onFinish or failure call.
        if (StringUtils.isEmpty(qq)) {
            LogUtils.logError(BaseApplication.getInstance().getString(R.string.missing_necessary_param));
            return;
        }
        NetWorkRequest.userLoginQQ(qq, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // Same flow as the password path, but onNeedRegister gets 4 and the caller's
                // params map, which still holds the "qq" entry.
                if (netWorkDecode.getCode() == 11004) {
                    /**
                     * need register
                     */
                    view.onNeedRegister(4, params);
                }
                view.onLoginFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("loginQQ:" + JsonUtils.toJson(netWorkDecode));
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }

    public void loginWechat(HashMap<String, String> params) {
        // The key is "weChat" with a capital C; a map keyed with another spelling falls into the
        // early return below.
        String wechat = params.get("weChat");
        if (StringUtils.isEmpty(wechat)) {
            LogUtils.logError(BaseApplication.getInstance().getString(R.string.missing_necessary_param));
            return;
        }
        NetWorkRequest.userLoginWechat(wechat, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // Passes 3 and the caller's map to onNeedRegister before the failure report,
                // mirroring the QQ path.
                if (netWorkDecode.getCode() == 11004) {
                    /**
                     * need register
                     */
                    view.onNeedRegister(3, params);
                }
                view.onLoginFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("loginWeChat:" + JsonUtils.toJson(netWorkDecode));
                LoginResponse response = JsonUtils.parseObject(netWorkDecode.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }
}
