/*
 * Centered modal that shows a title and a content string and can be closed only by its own
 * buttons. Confirm passes the content string to `OnConnectConfirmListener` and then dismisses; the
 * close icon only dismisses. The layout and views are set up in `onCreate`, when the dialog is
 * first shown, not in the constructor.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.LogUtils;

import com.lj.module_shop.R;

public class ConnectDlg extends Dialog {
    public String title;
    public String content;
    public OnConnectConfirmListener listener;

    public ConnectDlg(@NonNull Context context,String title,String content,OnConnectConfirmListener listener ) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Logs the title and content at error level each time a dialog is built.
        LogUtils.logError("connectDlg  title:"+title + "   content:" +content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_mall_conncet);

        // Blocks the back key and outside touches, so the dialog closes only through the two click
        // handlers below.
        setCancelable(false);

        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the same content string that the dialog shows.
                listener.onConfirm(content);
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleText = findViewById(R.id.tv_title);
        TextView contentText = findViewById(R.id.tv_content);
        titleText.setText(title);
        contentText.setText(content);

    }

    public interface OnConnectConfirmListener {
        void onConfirm(String info);
    }
}
