// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a picker shown in a dialog,
// with its cancel and confirm bar (or the app's own layout) above the wheel(s) of the subclass.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final ViewGroup content;
    /** the confirm button of the picker's own bar, handed to the select listener (null with the app's layout) */
    protected TextView confirm;

    protected BasePickerView(PickerOptions options) {
        this.context = options.context;
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (options.layoutRes != 0) {
            content = (ViewGroup) LayoutInflater.from(context).inflate(options.layoutRes, null);
            options.customListener.customLayout(content);
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            confirm = new TextView(context);
            confirm.setText("确定");
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(confirm);
            layout.addView(bar);
            content = layout;
        }
        dialog.setContentView(content);
    }

    /** hands the current choice to the select listener */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
