/*
 * Shared Observable for received messages. dispatch calls setChanged first, because Observable
 * ignores notifyObservers otherwise, and then passes the message to every registered observer.
 */
package app.im;

import com.tencent.imsdk.TIMMessage;

import java.util.Observable;

/**
 * 把收到的 IM 消息分发给观察者
 */
public class ImMessageDispatcher extends Observable {
    private static final ImMessageDispatcher INSTANCE = new ImMessageDispatcher();

    public static ImMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }
}
