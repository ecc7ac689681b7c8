/*
 * Sends feedback text and contact details over the network and reports the outcome to a
 * FeedbackView. Only failure and success are forwarded; the begin and end handlers are empty, so
 * the view gets no loading signals.
 */
package app.feedback;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class FeedbackPresenter  {

    public FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void submitFeedback(String content, String contact) {
        NetWorkRequest.feedback(content, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                // FeedbackView overrides showError to call onFeedbackFail, so failures arrive
                // there.
                view.showError(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                view.onFeedbackSuccess();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));

    }

}
