/*
 * Callback contract that reports either a loaded ArticleVo or an error string to a BaseView.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;
import com.yy.base.mvp.BaseView;

public interface GetArticleView extends BaseView {
    void getArticleSuccess(ArticleVo articleVo);

    void getArticleFailed(String error);
}
