/*
 * Callbacks through which AddressPresenter reports address load, empty and update results.
 */
package c.z.a.j.address;

import app.BaseView;

import com.yy.base.model.vo.MallAddressVo;

public interface AddressView extends BaseView {
    void onAddressLoaded(MallAddressVo vo);

    void onAddressUpdated();

    void onAddressEmpty();
}
