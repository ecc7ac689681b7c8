/*
 * Receives VIP payment error text, or the raw result together with the paid item's id.
 */
package app.vip.pay;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface VipPayView extends BaseView {

    void showPayError(String error);

    void onPaySuccess(NetWordResult netWordResult, int itemId);
}
