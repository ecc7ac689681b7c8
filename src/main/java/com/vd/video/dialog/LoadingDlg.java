/*
 * Shows a loading dialog using the dialog_loading layout, which touches outside never dismiss and
 * which the back key cancels only if the constructor's flag allows.
 */
package com.vd.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vd.video.R;

//加载框
public class LoadingDlg extends Dialog {

    /**
     * Read only in onCreate, so changing it after the dialog is first shown does not change
     * whether it can be cancelled.
     */
    public boolean cancelable;

    public LoadingDlg(@NonNull Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
    }
}
