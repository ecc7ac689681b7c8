/*
 * Callback contract through which a view receives either a list of CommentEntity results or an
 * error message string.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.CommentEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentSuccess(List<CommentEntity> list);

    void getCommentFailed(String error);
}
