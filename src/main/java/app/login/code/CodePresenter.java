/*
 * Drives a two-step phone verification: requestCode asks the server to send a code to a phone
 * number, and validateCode checks a phone and code pair. Both requests forward begin and end to
 * the view's onBegin and onFinish. Failures and successes go to separate view methods for each
 * step, so the screen can tell which step failed.
 */
package app.login.code;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class CodePresenter {
    public CodeView view;

    public CodePresenter(CodeView view) {
        this.view = view;
    }


    public void requestCode(String phone) {
        NetWorkRequest.codeGet(phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                view.showCodeError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Only signals that sending succeeded; the result payload is not read.
                view.onCodeSent();
            }
        }));
    }

    public void validateCode(String phone, String code) {
        NetWorkRequest.codeValid(phone, code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                view.onValidateFail(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The raw NetWordResult is passed through unparsed, leaving the view to read any
                // data from it.
                view.onValidateSuccess(netWordResult);
            }
        }));
    }
}
