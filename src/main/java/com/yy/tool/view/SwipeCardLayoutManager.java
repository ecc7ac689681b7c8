/*
 * Lays out at most the last MAX_SHOW_COUNT adapter items, centered and stacked so that later items
 * sit over earlier ones. Each card below the top is shrunk by SCALE_GAP and moved down by a
 * density-scaled gap per level. SwipeCardCallback rescales these same cards while a card is
 * dragged.
 */
package com.yy.tool.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片堆叠: 最后一项在最上面, 下面的卡片依次缩小下移
 */
public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {
    /** 最多显示几张 */
    static final int MAX_SHOW_COUNT = 4;
    /** 每层缩小的比例 */
    static final float SCALE_GAP = 0.05f;
    private final int translateGap;

    public SwipeCardLayoutManager(Context context) {
        // 15 dp converted to pixels: at density 2.0 this is 30 px per level.
        translateGap = (int) (15 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping all attached views first makes each pass rebuild the whole stack, for example
        // after the top item is removed.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // With 10 items, positions 6 to 9 are laid out. Position 9 is added last, so it is drawn
        // on top with level 0 and scale 1.
        for (int position = Math.max(0, count - MAX_SHOW_COUNT); position < count; position++) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(card)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(card)) / 2;
            layoutDecoratedWithMargins(card, left, top, left + getDecoratedMeasuredWidth(card), top + getDecoratedMeasuredHeight(card));
            int level = count - 1 - position;
            card.setScaleX(1 - SCALE_GAP * level);
            card.setScaleY(1 - SCALE_GAP * level);
            card.setTranslationY(translateGap * level);
        }
    }
}
