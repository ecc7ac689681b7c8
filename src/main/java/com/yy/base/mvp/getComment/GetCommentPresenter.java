/*
 * Loads one page of comments for the item identified by relationId. It passes either the parsed
 * CommentEntity list or the failure message to its view.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.CommentEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class GetCommentPresenter implements BasePresenter {
    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    /**
     * page and relationId go unchanged to NetWorkRequest.getComment, which builds the request.
     */
    public void getComment(int page, Long relationId) {
        NetWorkRequest.getComment(page, relationId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                getCommentView.getCommentSuccess(GsonUtil.GsonToList(baseResult.getResult(), CommentEntity.class));
            }

            @Override
            public void onFail(BaseResult baseResult, String str) {
                // The envelope is dropped here, so the view cannot tell a server error code from a
                // transport error. Both arrive only as a message string.
                getCommentView.getCommentFailed(str);
            }
        }));
    }
}
