/*
 * Receives the parsed commodity detail loaded by MallDetailPresenter.
 */
package app.mall.detail;

import app.BaseView;

import com.yy.base.model.MallDetailResponse;

public interface MallDetailView extends BaseView {

    void showCommodity(MallDetailResponse response);
}
