/*
 * Shows a short, vertically centred, full-width toast with a custom layout, reusing one static
 * Toast so a new message replaces the current one.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.tool.R;

public class ToastCommon {
    /**
     * Created from the first context passed in and kept for the life of the process.
     */
    private static Toast toast;
    /**
     * 处理自定义Toast，保证进程全局只有唯一的Toast存在
     */
    public static void showMyToast(Context context, String content){
        if ( toast == null){
            toast = new Toast( context );
        }
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        // A fresh view is inflated on every call and swapped into the shared toast.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_toast, null,false);
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView tv = v.findViewById(R.id.tv_content);
        tv.setText(content);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
