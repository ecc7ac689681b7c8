package com.yy.editinformation.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距 (dp): 右边距、下边距
 */
public class WB_RecyclerViewItem extends RecyclerView.ItemDecoration {
    private final int right;
    private final int bottom;

    public WB_RecyclerViewItem(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        outRect.set(0, 0, (int) (right * density), (int) (bottom * density));
    }
}
