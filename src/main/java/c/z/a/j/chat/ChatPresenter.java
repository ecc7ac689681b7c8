/*
 * Drives a chat screen: it sends messages and reports, and relays incoming IM messages to a
 * ChatView. The two request methods forward begin and end hooks to the view. The presenter also
 * registers itself as an Observer on ImMessageDispatcher, so each startListening needs a matching
 * stopListening; without it the presenter stays registered and notifications keep reaching this
 * view.
 */
package c.z.a.j.chat;

import app.im.ImMessageDispatcher;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.tencent.imsdk.TIMMessage;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements Observer {
    public ChatView view;
    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    public void reportMessage(long toId, int reportType, String reportContent){
        NetWorkRequest.report(toId, reportType, reportContent, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                view.onFailure(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onReportSent();
            }


        }));
    }

    public void sendMessage(long fromId, long toId, int messageType, String message){

        NetWorkRequest.sendMessage(fromId, toId, messageType, message, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                LogUtils.logInfo("sendChat  onfail:" + JsonUtils.toJson(result));
                // For result code 110001 onMessageRestricted runs first, and onSendFailed still
                // runs afterwards with the same errMsg, so the view gets both calls.
                if(result.getCode() == 110001){
                    view.onMessageRestricted();
                }
                view.onSendFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.logInfo("sendChat  success:" + JsonUtils.toJson(result));
                // Any code other than 0 or 1000 reaches no view method from this branch.
                if(result.getCode() == 0 || result.getCode() == 1000){
                    view.onMessageSent(result);

                }
            }


        }));
    }

    public void startListening(){
        // Here onBegin and onFinish bracket the listening period, not a network request.
        view.onBegin();
        ImMessageDispatcher.getInstance().addObserver(this);
    }

    public void stopListening(){
        view.onFinish();
        ImMessageDispatcher.getInstance().deleteObserver(this);
    }

    /**
     * Called by the dispatcher for each notification. The arg is cast to TIMMessage, so a
     * notification carrying any other type throws ClassCastException before the view is reached.
     */
    @Override
    public void update(Observable observable, Object arg) {
        //收到新消息通知
        TIMMessage timMessage = (TIMMessage) arg;
        view.onNewMessage(timMessage);
    }


}
