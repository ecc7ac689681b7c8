/*
 * FrameLayout layout params that also carry four edge coordinates for a child view. A caller
 * stores them with setChildViewBound and reads each one back through its getter.
 */
package com.yy.tool.randomlayout;

import android.widget.FrameLayout;

/**
 * 子 View 的布局参数, 记下随机布局给它的位置
 */
public class ChildViewBound extends FrameLayout.LayoutParams {
    private int childLeft;
    private int childTop;
    private int childRight;
    private int childBottom;

    public ChildViewBound(int width, int height) {
        super(width, height);
    }

    /**
     * Stores the four edges exactly as given; it does not check that left ≤ right or top ≤ bottom.
     */
    public void setChildViewBound(int left, int top, int right, int bottom) {
        childLeft = left;
        childTop = top;
        childRight = right;
        childBottom = bottom;
    }

    public int getChildLeft() {
        return childLeft;
    }

    public int getChildTop() {
        return childTop;
    }

    public int getChildRight() {
        return childRight;
    }

    public int getChildBottom() {
        return childBottom;
    }
}
