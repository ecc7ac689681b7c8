/*
 * Loads a user's detail for a uuid and an alternate uuid and shows it on a UserInfoView. A success
 * callback alone does not mean success: onSuccess re-checks the result code. Only accepted codes
 * are parsed into a UserDetailResponse and shown, and any other code is reported through
 * showUserInfoError with the server message. Failures and rejected codes are both logged with the
 * full result as JSON.
 */
package app.user.info;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.vo.UserDetailResponse;

public class UserInfoPresenter {
    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void loadUserInfo(long uuid, long alterUuid) {
        NetWorkRequest.getUserInfo(uuid, alterUuid, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                LogUtils.logInfo("getUser  fail:" + JsonUtils.toJson(netWordResult));
                view.showUserInfoError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // codes 0 and 1000 are both treated as success
                if (netWordResult.getCode() != 0 && netWordResult.getCode() != 1000) {
                    LogUtils.logInfo("getUser  fail:" + JsonUtils.toJson(netWordResult));
                    view.showUserInfoError(netWordResult.getMessage());
                } else {
                    LogUtils.logInfo("getUser  success:" + JsonUtils.toJson(netWordResult));
                    UserDetailResponse userDetailResponse = JsonUtils.parseObject(netWordResult.getData(), UserDetailResponse.class);
                    view.showUserInfo(userDetailResponse);
                }
            }
        }));
    }
}
