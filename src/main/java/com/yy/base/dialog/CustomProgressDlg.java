/*
 * Shows a non-dismissable-by-touch loading dialog with a blue spinning CircularProgressDrawable in
 * the layout's ImageView; the constructor flag decides whether Back can cancel it.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.yy.base.R;

/**
 * 加载动画
 */
public class CustomProgressDlg extends Dialog {
    public boolean cancelable;
    public CustomProgressDlg(Context context, int theme, boolean cancelable) {
        super(context, theme);
        this.cancelable=cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_progress);
        setCanceledOnTouchOutside(false);
        // Read once here when the dialog is first created, so changing the public field later has
        // no effect.
        setCancelable(cancelable);
        ImageView loadingImage = findViewById(R.id.progress_dialog);
        CircularProgressDrawable progressLoading=new CircularProgressDrawable(getContext());
        progressLoading.setColorSchemeColors(Color.parseColor("#0080FF"));
        progressLoading.setStrokeWidth(5f);
        loadingImage.setImageDrawable(progressLoading);
        // The drawable only animates after start(); otherwise it shows a static arc.
        progressLoading.start();
    }
}
