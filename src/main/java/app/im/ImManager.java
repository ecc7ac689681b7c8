/*
 * Singleton wrapper over the TIM SDK. Its constructor registers one message listener that hands
 * each received message, in order, to ImMessageDispatcher. Login and logout go straight to
 * TIMManager.
 */
package app.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

/**
 * IM 登录状态; 新消息交给 ImMessageDispatcher
 */
public class ImManager {
    private static final ImManager INSTANCE = new ImManager();

    /**
     * The listener is registered here, so it is added once, when INSTANCE is created as the class
     * loads.
     */
    private ImManager() {
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (TIMMessage msg : msgs) {
                ImMessageDispatcher.getInstance().dispatch(msg);
            }
            return false;
        });
    }

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void login(String imId, TIMCallBack callBack) {
        TIMManager.getInstance().login(imId, "", callBack);
    }

    public void logout() {
        // Both logout outcomes are ignored, so callers get no result.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
