/*
 * Sends the cancellation request and reports the outcome to a CancelView: onCancelled on success,
 * or the inherited onFailure with the error text. The response body is not inspected, and the
 * begin and end hooks are empty, so the view gets no loading signals.
 */
package c.z.a.j.cancel;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class CancelPresenter {
    public CancelView view;

    public CancelPresenter(CancelView view) {
        this.view = view;
    }

    public void cancelRequests() {
        NetWorkRequest.cancellation(new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {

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
                        view.onCancelled();
                    }


                }));
    }
}
