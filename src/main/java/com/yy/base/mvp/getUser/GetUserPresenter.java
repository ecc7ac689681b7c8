/*
 * Requests a batch of users by size and sex and reports the result to its view. It echoes back the
 * caller's type value with the list, so one view can match results to requests. A successful but
 * empty response is turned into a failure.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetUserPresenter implements BasePresenter {
    private GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    /**
     * type is never sent to the server. It is captured, hence final, and handed back with the list
     * in getUserSuccess.
     */
    public void getUser(int size, int sex, final int type) {
        NetWorkRequest.getUser(size, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                List<UserEntity> list = GsonUtil.GsonToList(baseResult.getResult(), UserEntity.class);
                // With this check, getUserSuccess only ever receives a non-empty list. An empty
                // one becomes getUserFailed with a fixed message.
                if (list.size() > 0) {
                    getUserView.getUserSuccess(list, type);
                } else {
                    getUserView.getUserFailed("获取失败");
                }
            }

            @Override
            public void onFail(BaseResult baseResult, String str) {
                getUserView.getUserFailed(str);
            }
        }));
    }
}
