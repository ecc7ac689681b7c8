/*
 * Shows a loading dialog whose text is built from taskName, with touches outside ignored.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.base.R;

/**
 * 加载中弹窗
 */
public class LoadingDialog extends Dialog {
    public String taskName;

    protected LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(false);
        TextView content = findViewById(R.id.content);
        // Set taskName before the first show, since onCreate reads it once; a null value displays
        // as "null".
        content.setText("正在" + taskName + "，请稍等...");
    }
}
