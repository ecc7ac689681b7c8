/*
 * Holds one boolean flag, set when constructed and changeable later, that tells a receiver whether
 * chat content should refresh.
 */
package com.yy.base.eventbus;

public class RefreshChatEvent {
    boolean isRefreshChat=false;
    public RefreshChatEvent(boolean isRefreshChat) {
        this.isRefreshChat=isRefreshChat;
    }

    public boolean isRefreshChat() {
        return isRefreshChat;
    }

    public void setRefreshChat(boolean refreshChat) {
        isRefreshChat = refreshChat;
    }
}
