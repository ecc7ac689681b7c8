/*
 * Drives the card stack through ItemTouchHelper with left and right swipes and no drag moves.
 * While the top card is dragged, onChildDraw tilts it by up to 15 degrees and grows each card
 * below it toward the size of the level above, using SwipeCardLayoutManager's SCALE_GAP. It also
 * reports the drag fraction to the listener. A finished swipe, or the animated toLeft(), gives the
 * listener the index and direction. A released card that still has an adapter position is reported
 * as rejected.
 */
package com.yy.tool.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片左右滑走; 拖动时下面的卡片跟着放大上移
 */
public class SwipeCardCallback extends ItemTouchHelper.SimpleCallback {
    private OnSwipeListener listener;

    public interface OnSwipeListener {
        void onSwiped(int index, int direction, RecyclerView.ViewHolder viewHolder);

        /** 松手后卡片回到原位 */
        void onSwipeReject(RecyclerView.ViewHolder viewHolder);

        /** 拖动中, alpha 为拖出的比例 (-1..1) */
        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float alpha);
    }

    public SwipeCardCallback() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    public void setSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    /** 最上面的卡片 (最后一项) 向左滑走 */
    public void toLeft(RecyclerView recyclerView) {
        // The last adapter item is the top card, because the layout manager adds later items over
        // earlier ones.
        int index = recyclerView.getAdapter().getItemCount() - 1;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
        if (holder == null) {
            // 卡片还没摆好 (或已没有卡片)
            return;
        }
        View card = holder.itemView;
        // The card slides one list width to the left with a -15 degree tilt over 300 ms. Its
        // translation and rotation are reset before the listener is told, so the view starts
        // upright and centered if it is reused.
        card.animate().translationX(-recyclerView.getWidth()).rotation(-15).setDuration(300).withEndAction(() -> {
            card.setTranslationX(0);
            card.setRotation(0);
            listener.onSwiped(index, ItemTouchHelper.LEFT, holder);
        });
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // onChildDraw left the view rotated, so the rotation is reset before the position is
        // handed on.
        viewHolder.itemView.setRotation(0);
        listener.onSwiped(viewHolder.getAdapterPosition(), direction, viewHolder);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
        // A holder with no adapter position is not reported as rejected, for example one whose
        // item the listener has already removed.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onSwipeReject(viewHolder);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // dX is divided by the distance at the swipe threshold and clamped to -1..1. With a 1000
        // px list and a 0.5 threshold, dX = 250 gives 0.5 and dX = -800 gives -1.
        float fraction = Math.max(-1, Math.min(1, dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder))));
        viewHolder.itemView.setRotation(fraction * 15);
        int count = recyclerView.getChildCount();
        // The last child, the top card, is skipped. For the others, level counts from the top:
        // with 4 children, child 0 has level 3, and its scale goes from 1 - 0.05 * 3 = 0.85 at
        // rest to 0.9 at full fraction, the size of level 2.
        for (int i = 0; i < count - 1; i++) {
            int level = count - 1 - i;
            View card = recyclerView.getChildAt(i);
            float scale = 1 - SwipeCardLayoutManager.SCALE_GAP * (level - Math.abs(fraction));
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
        listener.onSwipeTo(viewHolder, fraction);
    }
}
