/*
 * Shows a dialog with an image, a message, and cancel and confirm buttons. The constructor
 * inflates the layout and binds the views, so setMessage and setImage work right after
 * construction. Each setter returns the dialog so calls can be chained. Cancel dismisses the
 * dialog, while confirm only forwards the button id to the listener.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.ui.dance.core.dialog.DialogEvents;

import com.lg.trans_text.R;

public class AlertDialog extends Dialog {

    public ImageView picView;
    public TextView messageView;
    public DialogEvents.OnButtonClickListener listener;

    public AlertDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Runs before setContentView, so picView and messageView are still null here; as written
        // it returns the dialog unchanged.
        init(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_alert, null);
        setContentView(view);
        picView = view.findViewById(R.id.iv_alert_choosePic);
        messageView = view.findViewById(R.id.tv_alert_message);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        view.findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnsureClick(v);
            }
        });
    }

    public void onEnsureClick(View v) {
        // With no listener, confirm does nothing and the dialog stays open.
        if (listener == null) return;
        // Passes the confirm button's view id. The dialog is not dismissed here, so closing it is
        // up to the listener.
        listener.onButtonClick(v.getId());
    }

    public void onCancelClick() {
        dismiss();
    }

    public AlertDialog init(Context context) {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public AlertDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public AlertDialog setListener(DialogEvents.OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog setImage(Uri path) {
        // Glide loads the image asynchronously and scales it to fill picView, cropping whatever
        // overflows.
        Glide.with(picView).load(path).centerCrop().into(picView);
        return this;
    }
}
