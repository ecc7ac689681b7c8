/*
 * Shows a complaint dialog whose title and content are supplied by the caller, and hands the
 * content back through SubmitCallback when confirm is tapped. Both strings are stored by the
 * constructor and shown in onCreate. onSubmit receives the content field as given, not text read
 * back from the views. The close icon dismisses without calling the callback, and the dialog
 * cannot be cancelled by the back key or an outside touch.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kanamei.chdraw.R;

/**
 * 投诉弹窗
 */
public class ComplaintDlg extends Dialog {

    public interface SubmitCallback {
        void onSubmit(String content);
    }

    /**
     * These fields are read in onCreate and by the confirm button, so any change must happen
     * before the dialog is first shown.
     */
    public SubmitCallback callback;
    public String title;
    public String content;

    public ComplaintDlg(@NonNull Context context, String title, String content, SubmitCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        this.setCancelable(false);

        Window dialogWindow = this.getWindow();
        // A transparent background and full-width, wrap-content, centred sizing, the same as the
        // cancellation dialog.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.alpha = 1f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing; if the
                // callback throws, the dialog stays open.
                callback.onSubmit(content);
                dismiss();

            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
