/*
 * Loads user detail through the same getUserInfo request as UserInfoPresenter and shows it as a
 * profile on a UserProfileView. Unlike that presenter it does not check the result code, so any
 * success callback is shown. Failures pass the error text to showUserProfileError.
 */
package app.user.profile;

import app.util.JsonUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.vo.UserDetailResponse;

public class UserProfilePresenter {
    public UserProfileView view;

    public UserProfilePresenter(UserProfileView view) {
        this.view = view;
    }

    public void loadUserProfile(long uuid, long alterUuid) {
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
                view.showUserProfileError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                UserDetailResponse userProfile;

                // A null data payload becomes a default UserDetailResponse, so in that case
                // showUserProfile receives an empty object instead of null.
                if (netWordResult.getData() == null) {
                    userProfile = new UserDetailResponse();
                } else {
                    userProfile= JsonUtils.parseObject(netWordResult.getData(), UserDetailResponse.class);
                }

                view.showUserProfile(userProfile);
            }
        }));

    }
}
