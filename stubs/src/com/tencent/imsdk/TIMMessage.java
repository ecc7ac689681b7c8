// Stand-in for the Tencent IM SDK (in memory): a message.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a message's sender, id and elements; it counts as read once marked, or whenever the
 * logged-in user sent it.
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final String sender;
    private final String msgId;
    private final long timestamp = System.currentTimeMillis() / 1000;
    boolean read;

    TIMMessage(String sender, String msgId) {
        this.sender = sender;
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return read || isSelf();
    }

    /** seconds */
    public long timestamp() {
        return timestamp;
    }
}
