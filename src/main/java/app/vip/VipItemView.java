/*
 * Adds to BaseView the one callback that receives the parsed VipItemResponse on success.
 */
package app.vip;

import app.BaseView;

import com.yy.base.model.VipItemResponse;

public interface VipItemView extends BaseView {

    void showVipItems(VipItemResponse result);
}
