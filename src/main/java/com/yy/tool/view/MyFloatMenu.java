/*
 * A popup menu shown at a screen point. The constructor makes an empty vertical LinearLayout the
 * content and items() fills it with one centered TextView per label. show() anchors the popup to
 * the activity's decor view. A tap on a row first dismisses the popup, then passes the tapped view
 * and its index to the listener given to setOnItemClickListener.
 */
package com.yy.tool.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点击处弹出的菜单
 */
public class MyFloatMenu extends PopupWindow {
    private final Activity activity;
    private final LinearLayout menu;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public MyFloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Being outside-touchable and focusable lets a tap outside the popup, or the back key,
        // close it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void items(int itemWidth, String... items) {
        // Clearing first makes every call replace the rows rather than append to them.
        menu.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            // Vertical padding is a fifth of the row width: a 200 px row gets 40 px above and 40
            // px below its text.
            item.setPadding(0, itemWidth / 5, 0, itemWidth / 5);
            item.setOnClickListener(v -> {
                dismiss();
                listener.onClick(v, position);
            });
            menu.addView(item, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** 在屏幕上的这一点弹出 */
    public void show(Point point) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }
}
