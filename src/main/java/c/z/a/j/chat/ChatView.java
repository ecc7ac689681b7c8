/*
 * Callbacks for ChatPresenter: report sent, new incoming IM message, message sent or failed, and
 * the restriction signal.
 */
package c.z.a.j.chat;

import app.BaseView;

import com.tencent.imsdk.TIMMessage;
import com.yy.base.base_network.NetWordResult;

public interface ChatView extends BaseView {
    void onReportSent();

    void onNewMessage(TIMMessage timMessage);

    void onMessageSent(NetWordResult result);

    void onSendFailed(String errMsg);

    void onMessageRestricted();
}
