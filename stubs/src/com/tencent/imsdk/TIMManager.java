// Stand-in for the Tencent IM SDK (in memory): login state and message delivery of the IM cloud.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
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

    /** The cloud side: a message from one IM user to another; the logged-in party gets it on the main thread. */
    public void deliver(String from, String to, byte[] data) {
        if (!loginUser.equals(from) && !loginUser.equals(to)) {
            return;
        }
        TIMMessage message = new TIMMessage(from);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        message.addElement(elem);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TIMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessages(Collections.singletonList(message));
            }
        });
    }
}
