/*
 * Builds an alert that shows the friend tip text from the cached protocol data, with one
 * confirming button.
 */
package com.yy.chat.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.util.UserDataCache;

/**
 * 交友提示: 点"我知道了"后聊天页不再显示提示条
 */
public class MakeFriendTipDlg extends AlertDialog {

    public interface OnClickIKnowListener {
        void onClickIKnow();
    }

    private OnClickIKnowListener listener;

    public MakeFriendTipDlg(Context context) {
        super(context);
        setTitle("交友提示");
        setMessage(UserDataCache.getProtocolResponse().getFriendTip());
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> {
            // The flag is cleared even when no listener is set. The listener is read at click
            // time, so setting it after construction still works, and AlertDialog dismisses itself
            // after the click.
            UserDataCache.setShowMakeFriendTip(false);
            if (listener != null) {
                listener.onClickIKnow();
            }
        });
    }

    public void setOnClickIKnowListener(OnClickIKnowListener listener) {
        this.listener = listener;
    }
}
