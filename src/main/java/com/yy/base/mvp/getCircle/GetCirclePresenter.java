/*
 * Fetches one page of circle entries, filtered by sex, size and resource type. It forwards the
 * parsed list or the failure message to its view. NetWorkCallBack decides between success and
 * failure before either callback here runs.
 */
package com.yy.base.mvp.getCircle;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class GetCirclePresenter implements BasePresenter {
    private GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView = getCircleView;
    }

    public void getCircle(int sex, int size, int resourceType, int page) {
        NetWorkRequest.getCircle(sex, size, resourceType, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The result field is parsed as a list of TotalCircleEntity. An empty list is
                // still reported as success, unlike in GetUserPresenter.
                getCircleView.getCircleSuccess(GsonUtil.GsonToList(baseResult.getResult(), TotalCircleEntity.class));
            }

            @Override
            public void onFail(BaseResult baseResult, String str) {
                getCircleView.getCircleFailed(str);
            }
        }));
    }
}
