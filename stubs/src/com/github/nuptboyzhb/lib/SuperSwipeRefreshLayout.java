// Stand-in for SuperSwipeRefreshLayout (com.github.nuptboyzhb.lib, not served by any registry): the called members only.
// A pull down on its content, when that can scroll up no further, shows the header and asks for a refresh.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class SuperSwipeRefreshLayout extends LinearLayout {
    private final int triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    private View header;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing && ev.getY() > downY
                && !getChildAt(getChildCount() - 1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int distance = (int) (ev.getY() - downY);
        if (ev.getAction() == MotionEvent.ACTION_MOVE && header != null) {
            header.setVisibility(VISIBLE);
            listener.onPullDistance(distance);
            listener.onPullEnable(distance > triggerDistance);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            setRefreshing(distance > triggerDistance);
            if (refreshing) {
                listener.onRefresh();
            }
        }
        return true;
    }
}
