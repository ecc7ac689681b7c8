// Stand-in for the Tencent IM SDK (in memory): one user's conversation with a peer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final String peer;
    /** oldest first */
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        return messages.stream().filter(m -> !m.isRead()).count();
    }

    /** marks every message up to this one read */
    public void setReadMessage(TIMMessage last, TIMCallBack callBack) {
        // A null message marks nothing read here, while the SDK takes null to mean all.
        for (int i = 0; i <= messages.indexOf(last); i++) {
            messages.get(i).read = true;
        }
        TIMManager.post(callBack::onSuccess);
    }

    /** up to count messages before last (the latest when last is null), the newest first */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> page = new ArrayList<>();
        for (int i = (last == null ? messages.size() : messages.indexOf(last)) - 1; i >= 0 && page.size() < count; i--) {
            page.add(messages.get(i));
        }
        TIMManager.post(() -> callBack.onSuccess(page));
    }
}
