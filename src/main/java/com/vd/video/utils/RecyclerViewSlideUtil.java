/*
 * Lays out the last few adapter items as a centred stack and lets the top item be swiped off in
 * four directions. OverLayCardLayoutManager rebuilds the stack on every layout pass, shrinking and
 * lowering each card beneath the top. RenRenCallback is attached through an ItemTouchHelper and
 * reports swipe progress and the swiped position to a SwipeListener. When the listener's owner
 * removes the item and the adapter is notified, the next layout pass moves every remaining card up
 * one level.
 */
package com.vd.video.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

/**
 * 卡片滑动: a stack of cards (the last item on top) that are swiped away in any direction
 */
public class RecyclerViewSlideUtil {
    /** cards shown at once; each one under the top is smaller and lower by one step */
    private static final int MAX_SHOW_COUNT = 4;
    /**
     * Scale lost per level. Level 0 is full size; level 3 is 1 − 3 × 0.05 = 0.85.
     */
    private static final float SCALE_GAP = 0.05f;

    public static class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
        private final int translationGap;

        public OverLayCardLayoutManager(Context context) {
            // 10 dp is converted to pixels once; this is the downward offset per level.
            translationGap = DisplayUtils.dpToPx(context, 10);
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Items wrap their content; onLayoutChildren centres them, whatever their size.
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Every pass starts over: all attached views go to scrap, then only the cards still
            // shown are laid out again.
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount();
            // With 10 items this lays out positions 6 to 9; with 2 items it starts at 0; with 0
            // items it adds nothing.
            for (int position = Math.max(0, count - MAX_SHOW_COUNT); position < count; position++) {
                View view = recycler.getViewForPosition(position);
                // Views are added in position order, and later children draw over earlier ones, so
                // the last item ends up on top.
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
                int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
                layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
                // level is the distance from the top card. With count 10, position 9 gets level 0
                // (scale 1, no offset) and position 6 gets level 3 (scale 0.85, offset 3 ×
                // translationGap).
                int level = count - 1 - position;
                view.setScaleX(1 - SCALE_GAP * level);
                view.setScaleY(1 - SCALE_GAP * level);
                // Translation moves only the drawing; every card's layout bounds stay centred.
                view.setTranslationY(translationGap * level);
            }
        }
    }

    public static class RenRenCallback extends ItemTouchHelper.SimpleCallback {
        private SwipeListener swipeListener;

        public interface SwipeListener {
            void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio);

            void onSwiped(int position, int direction);
        }

        public RenRenCallback() {
            // Drag flags are 0, so items can't be reordered. Swipe flags cover all four
            // directions.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }

        public void setSwipeListener(SwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Never reached for a drag, because no drag direction is enabled.
            return false;
        }

        /** the adapter's owner takes the card out of its data */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            if (swipeListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION if the item was already
                // changed, and the listener receives that value as it is.
                swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // super applies the dX/dY translation to the swiped view; the ratio below is only
            // reported to the listener.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (swipeListener != null) {
                // ratio = drag distance / (width × swipe threshold), capped at 1. With width 1000
                // and threshold 0.5, a drag of (60, 80) gives 100/500 = 0.2, and (300, 400) gives
                // 1. It is also reported during the return or fly-out animation, when
                // isCurrentlyActive is false.
                float distance = (float) Math.hypot(dX, dY);
                swipeListener.onSwiping(viewHolder, Math.min(1, distance / (recyclerView.getWidth() * getSwipeThreshold(viewHolder))));
            }
        }
    }
}
