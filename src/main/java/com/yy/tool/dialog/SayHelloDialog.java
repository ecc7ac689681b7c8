/*
 * A FrameLayout view, not a Dialog, that inflates the say_hello layout into itself and binds its
 * two TextViews with ButterKnife, so the owner can attach click listeners to dismissTv and sendTv.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kanamei.chdraw.R;

/**
 * 打招呼弹窗
 */
public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children directly to this view, and the
        // returned view is this same object; ButterKnife then finds the ids inside it.
        View view = layoutInflater.inflate(R.layout.say_hello, this);
        ButterKnife.bind(this, view);
    }


}
