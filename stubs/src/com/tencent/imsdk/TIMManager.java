// Stand-in for the Tencent IM SDK (in memory): login state, the cloud's conversations of every user and message delivery.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    /** each IM user's conversations, by peer */
    private final Map<String, Map<String, TIMConversation>> cloud = new HashMap<>();
    private String loginUser = "";
    private long lastMsgId;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** callbacks reach the app on the main thread, as the SDK's do */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    private TIMConversation conversation(String user, String peer) {
        return cloud.computeIfAbsent(user, u -> new HashMap<>()).computeIfAbsent(peer, TIMConversation::new);
    }

    /** the logged-in user's conversation with a peer (an empty one when they never talked) */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversation(loginUser, peer);
    }

    /** the logged-in user's conversations, the latest message first */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(cloud.getOrDefault(loginUser, Collections.emptyMap()).values());
        list.sort((a, b) -> Long.compare(lastId(b), lastId(a)));
        return list;
    }

    private static long lastId(TIMConversation conversation) {
        return conversation.getLastMsg() == null ? 0 : Long.parseLong(conversation.getLastMsg().getMsgId());
    }

    /** The cloud side: a message from one IM user to another joins both parties' conversations; the logged-in party gets it. */
    public void deliver(String from, String to, byte[] data) {
        TIMMessage message = new TIMMessage(from, String.valueOf(++lastMsgId));
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        message.addElement(elem);
        conversation(from, to).messages.add(message);
        conversation(to, from).messages.add(message);
        if (!loginUser.equals(from) && !loginUser.equals(to)) {
            return;
        }
        post(() -> {
            for (TIMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessages(Collections.singletonList(message));
            }
        });
    }

    /** The cloud emptied (the backend's reset): no messages, nobody logged in. */
    public void reset() {
        cloud.clear();
        loginUser = "";
    }
}
