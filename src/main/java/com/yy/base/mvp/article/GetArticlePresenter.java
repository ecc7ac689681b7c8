/*
 * Requests article data over the network and hands the outcome to the view given at construction.
 * On success the response's result field is parsed into an ArticleVo, after the whole response is
 * logged. On failure only the message string reaches the view.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.utils.Logutil;

public class GetArticlePresenter implements BasePresenter {
    private GetArticleView getArticleView;

    public GetArticlePresenter(GetArticleView getArticleView) {
        this.getArticleView = getArticleView;
    }

    public void getArticleData() {
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Logutil.printE("result:" + GsonUtil.GsonToString(baseResult));
                // Success here already means NetWorkCallBack saw code 1000. The parsed bean is
                // passed on without further checks.
                getArticleView.getArticleSuccess(GsonUtil.GsonToBean(baseResult.getResult(), ArticleVo.class));
            }

            @Override
            public void onFail(BaseResult baseResult, String str) {
                getArticleView.getArticleFailed(str);
            }
        }));
    }
}
