/*
 * Shows caller-supplied text with a single button that only dismisses; the caller still calls
 * show().
 */
package com.yy.base.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 账号冻结提示
 */
public class FreezeDlg extends AlertDialog {

    public FreezeDlg(Context context, String hint) {
        super(context);
        setMessage(hint);
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dismiss());
    }
}
