/*
 * Binds a phone number to a user id through NetWorkRequest.inputPhone and forwards the request
 * lifecycle to the PhoneBindView held from construction.
 */
package app.user.phonebind;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class PhoneBindPresenter {
    public PhoneBindView view;

    public PhoneBindPresenter(PhoneBindView view) {
        this.view = view;
    }

    /*
     * 绑定手机号码
     */
    public void bindPhone(long userId,String telphone) {
        NetWorkRequest.inputPhone(userId,telphone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWorkDecode, String why) {
                // Both the reason text and the result are dropped, so the view learns only that
                // binding failed; onBindSuccess likewise carries no data.
                view.onBindFail();
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                view.onBindSuccess();
            }
        }));
    }
}
