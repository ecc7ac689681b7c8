/*
 * Shows a confirmation dialog for account cancellation and reports only a confirm back to the
 * caller. The title and body text come from the protocol response cached in UserDataCache and are
 * read when the dialog's content is first built in onCreate. The close icon and the cancel button
 * only dismiss the dialog. The confirm button dismisses it and then calls
 * ConfirmCallback.onConfirm, so a cancel never reaches the caller.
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

import app.util.UserDataCache;

import com.kanamei.chdraw.R;

/**
 * 注销账号确认
 */
public class CancellationDlg extends Dialog {

    /**
     * The caller implements this to act on the confirmation; the confirm button is the only place
     * that calls it.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    public ConfirmCallback listener;

    public CancellationDlg(@NonNull Context context, ConfirmCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        // The back key and outside touches cannot close it, so the close icon and the two buttons
        // are the only ways out.
        this.setCancelable(false);

        Window dialogWindow = this.getWindow();
        // A transparent window background removes the default dialog frame, leaving only what the
        // layout itself draws.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.alpha = 1f;
        // The dialog spans the full screen width, is only as tall as its content, and sits
        // vertically centred.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText(UserDataCache.getProtocolResponse().getLogoutTitle());
        tvContent.setText(UserDataCache.getProtocolResponse().getLogoutDesc());

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, so the callback runs after the dialog is already
                // closing and may safely open another screen.
                listener.onConfirm();
            }
        });
    }
}
