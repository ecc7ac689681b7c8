/*
 * LinearLayout that calls a listener whenever its height changes after the first layout, which is
 * what happens when the soft keyboard opens or closes.
 */
package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 根布局: 软键盘弹出或收起 (高度变化) 时通知
 */
public class RSoftInputLayout extends LinearLayout {

    public interface OnSoftInputListener {
        void onSoftInputChanged();
    }

    private OnSoftInputListener listener;

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first layout, so a change from 0 to 1800 is skipped while 1800 to 1000
        // fires; a width-only change at the same height does not fire.
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onSoftInputChanged();
        }
    }
}
