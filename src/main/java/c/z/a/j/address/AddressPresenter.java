/*
 * Loads and saves the user's mall address through NetWorkRequest and reports each outcome to an
 * AddressView. Each public method sends one request and wraps an anonymous BaseCallBack in a
 * NetWorkCallBack. The callbacks reach the view only through the public view field, so that field
 * must stay set while a request may still answer. The begin and end hooks are empty here, so the
 * view gets no onBegin or onFinish for these calls.
 */
package c.z.a.j.address;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.vo.MallAddressVo;

public class AddressPresenter {
    public AddressView view;
    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    public void fetchAddress(){

        NetWorkRequest.getAddress(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                LogUtils.logInfo("getAddress  fail:"+JsonUtils.toJson(result));
                view.onFailure(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.logInfo("getAddress  success:"+JsonUtils.toJson(result));

                // A null data payload counts as no saved address rather than a failure; only
                // non-null data is parsed into a MallAddressVo.
                if(result.getData() == null){
                    view.onAddressEmpty();

                }else {
                    MallAddressVo vo = JsonUtils.parseObject(result.getData(), MallAddressVo.class);
                    view.onAddressLoaded(vo);

                }
            }


        }));
    }

    public void updateAddress(long id, String contactName,String mobile,
                              int province_id, int city_id,
                              int area_id, String mall_address){
        // On success only onAddressUpdated is called and the response body is not read, so the
        // stored values come back to the view only through fetchAddress.
        NetWorkRequest.updateAddress(id, contactName, mobile,
                province_id, city_id, area_id, mall_address,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onFail(NetWordResult result, String errMsg) {
                        view.onFailure(errMsg);
                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        view.onAddressUpdated();
                    }


                }));

    }

}
