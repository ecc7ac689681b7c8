/*
 * Sends a profile update of twelve fields through NetWorkRequest.updateUser and reports progress
 * and outcome to the UpdateUserView held from construction. Begin and end map to onBegin and
 * onFinish. Failure and success both log the full result as JSON before notifying the view.
 */
package app.user.profile2;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class UpdateUserPresenter {
    public UpdateUserView view;

    public UpdateUserPresenter(UpdateUserView view) {
        this.view = view;
    }

    /**
     * Arguments go to the request in the order they arrive. userId, gender and birthday are boxed
     * and may be null, while the int fields cannot be.
     */
    public void updateUser(Long userId, String nickname, String headerUrl, Byte gender, Long birthday, int province, int city, String home_town, int height, int weight, String occupation, String introduce) {
        NetWorkRequest.updateUser(userId, nickname, headerUrl, gender, birthday, province, city, home_town, height, weight, occupation, introduce, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                LogUtils.logInfo("updateUser  fail:" + JsonUtils.toJson(netWorkDecode));
                // The view gets the result's own getMessage text, not the why string supplied to
                // onFail; on success it receives the whole NetWordResult.
                view.onUpdateUserFail(netWorkDecode.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo("updateUser  success:" + JsonUtils.toJson(netWorkDecode));
                view.onUpdateUserSuccess(netWorkDecode);
            }
        }));
    }
}
