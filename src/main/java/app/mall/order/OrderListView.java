/*
 * Receives the MallOrderVo list parsed by OrderListPresenter.
 */
package app.mall.order;

import app.BaseView;

import com.yy.base.model.vo.MallOrderVo;

import java.util.List;

public interface OrderListView extends BaseView {

    void showOrderList(List<MallOrderVo> orderList);
}
