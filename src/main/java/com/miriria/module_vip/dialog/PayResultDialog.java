/*
 * Shows a payment result message in a centered, full-width popup that the user cannot dismiss by
 * other means. The constructor stores the text and listener. onCreate inflates the layout, sizes
 * the window and wires the two buttons. Each button tells the listener and then dismisses the
 * dialog.
 */
package com.miriria.module_vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miriria.module_vip.R;

/**
 * 支付结果提示
 */
public class PayResultDialog extends Dialog {
    /**
     * Read only once, in onCreate, so changing it after the dialog is created leaves the shown
     * text unchanged.
     */
    public String content;
    public OnResultActionListener listener;

    public PayResultDialog(Context context, String content, OnResultActionListener listener) {
        super(context);
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result);
        // Back presses and outside taps don't close the dialog, so only tv_confirm or img_close
        // can close it.
        setCancelable(false);
        Window window = getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        // The edited attributes only take effect once written back to the window.
        window.setAttributes(attributes);
        findViewById(R.id.tv_confirm).setOnClickListener(c -> onConfirmClick(c));
        findViewById(R.id.img_close).setOnClickListener(c -> onCloseClick(c));
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
    }

    private void onConfirmClick(View c) {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.onConfirm();
        this.dismiss();
    }

    private void onCloseClick(View c) {
        listener.onConfirm();
        this.dismiss();
    }

    public interface OnResultActionListener {
        void onConfirm();
    }

}
