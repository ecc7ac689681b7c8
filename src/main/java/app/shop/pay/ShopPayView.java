/*
 * Receives a shop payment's error text, or the raw result plus an int supplied by
 * ShopPayPresenter.
 */
package app.shop.pay;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface ShopPayView extends BaseView {

    void showPayError(String error);

    void onPaySuccess(NetWordResult netWordResult, int payType);
}
