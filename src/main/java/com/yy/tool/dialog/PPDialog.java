/*
 * A frame view that inflates a dialog layout into itself and exposes its title, content, dismiss
 * and confirm text views as public fields for callers to fill and wire.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.tool.R;

public class PPDialog extends FrameLayout {

    public TextView contentTv;
    public TextView titleTv;
    public TextView dismissTv,confirmTv;

    public PPDialog(Context context) {
        super(context);
        // Passing this as root attaches the layout to the frame, so the returned view is the frame
        // and lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        contentTv = view.findViewById(R.id.contentTv);
        dismissTv = view.findViewById(R.id.dismissTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        titleTv=view.findViewById(R.id.tv_title);
    }

}
