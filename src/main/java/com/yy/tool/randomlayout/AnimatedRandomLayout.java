/*
 * Scatters item views over a grid of cells at random positions. Set the data with setData and the
 * listener with setOnCreateItemViewListener, and optionally call setRegularity, before start().
 * start() clears the children and builds one view per data entry, with the entry's nick as its
 * label. onLayout then gives each child not yet fixed a random free cell, within a per-cell
 * density cap, and a random offset inside that cell. A placed child keeps its frame on later
 * layouts until removeAllViews clears the fixed list. The density counts, the free-cell list and
 * the recycler are shared state that the reset helpers zero between passes.
 */
package com.yy.tool.randomlayout;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.base.entity.UserEntity;
import com.yy.tool.R;
import com.yy.tool.utils.Logutil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AnimatedRandomLayout extends FrameLayout {

    public interface OnItemClickListener {
        public void onClick(UserEntity entity);
    }


    /**
     * Backing list read by generateChild; its size decides how many children start() creates, so
     * it must be set before start().
     */
    private ArrayList<UserEntity> data;
    private OnItemClickListener listener;

    public void setData(ArrayList<UserEntity> data,OnItemClickListener listener ){
        this.data=data;
        this.listener =listener;
    }

    /**
     * Children already given a position; onLayout skips them, so they keep their first frame.
     */
    private List<View> mFixedViews;
    private List<View> justInitChilds;
    /**
     * Stack of spare views offered to createItemView as convertView; entries go in and come out at
     * index 0.
     */
    private List<View> mRecycledViews;
    private Random mRandom;
    private Point mCenter;
    private float mDiagonalLength;

    private int mXRegularity;
    private int mYRegularity;
    private int mAreaNum;
    /**
     * Children placed per cell, indexed [x][y]; compared with the cap computed in onLayout.
     */
    private int[][] mAreaDensity;
    /**
     * Cell indices still open during the current onLayout pass; a cell is removed once its density
     * reaches the cap.
     */
    private List<Integer> availAreas;
    private int mTotalViewNum;

    private int mDefaultDuration = 2000;
    private int mLooperDuration = 0;
    private int mItemShowCount = 1;

    private OnCreateItemViewListener onCreateItemViewListener;

    /**
     * 当前视图周围多少像素范围内不允许已有View占用所在区域
     */
    private int mOverlapAdd = 2;

    public void setOnCreateItemViewListener(OnCreateItemViewListener onCreateItemViewListener) {
        this.onCreateItemViewListener = onCreateItemViewListener;
    }

    public interface OnCreateItemViewListener {
        /**
         * @param position 视图Index
         * @param convertView 如果可以复用，则是一个被回收View。null则说明不可复用。
         */
        View createItemView(int position, View convertView);

        int getCount();
    }

    private boolean mIsLayout = false;
    /**
     * Each message it receives reruns loopChild, building a fresh set of children from the data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loopChild();
        }
    };


    public AnimatedRandomLayout(Context context) {
        this(context, null);
    }

    public AnimatedRandomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AnimatedRandomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRandom = new Random();
        setRegularity(1, 1);
        mFixedViews = new ArrayList<>();
        mRecycledViews = new ArrayList<>();
        availAreas = new ArrayList<>(mAreaNum);
        resetAvailAreas();
        mCenter = new Point();
    }

    /**
     * Calls getCount() without a null check, so the OnCreateItemViewListener must be set first,
     * and setData must have been called because generateChild reads data.
     */
    public void start() {
        /**
         * 1.先移除子view 2.调用onCreateItemViewListener创造View添加到父容器
         */
        removeAllViews();

        mTotalViewNum = onCreateItemViewListener.getCount();
        Logutil.printD("mTotalViewNum:"+mTotalViewNum);

        justInitChilds = new ArrayList<>();
        loopChild();
    }

    /**
     * Zeroing the densities and clearing the recycler first means popRecycler returns null on this
     * path, so createItemView always receives a null convertView here.
     */
    private void loopChild() {

        resetPanelForChild();

        // 生成子View
        generateChild();

        // The listener removes itself on its first global layout callback, so it runs at most once
        // per call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void generateChild() {
        Logutil.printD("generateChild1111");

        if (onCreateItemViewListener == null) {
            return;
        }
        Logutil.printD("generateChild2222");
        int fixedViewCount = mFixedViews.size();

            int c = data.size();

            Logutil.printD("generateChild3333:"+c);


        // Walks the data from last to first. Each index i is passed to createItemView as i %
        // mTotalViewNum, so getCount() must not be zero or the modulo throws.
        for (int i =c-1; i>=0; i--) {

            View convertView = popRecycler();

            View view = onCreateItemViewListener.createItemView(i % mTotalViewNum, convertView);
            // If the listener did not reuse the offered view, it goes back onto the recycler;
            // pushRecycler ignores null.
            if (view != convertView) {
                pushRecycler(convertView);
            }
            view.setLayoutParams(new ChildViewBound(-2, -2));

            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(data.get(i).getNick());

            // Copies the loop index into a final local so the click listener reports the entry
            // this view was built for.
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(data.get(finalI));
                }
            });
            addView(view);
            Logutil.printD("addView");
            justInitChilds.add(view);
        }


    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int count = getChildCount();
        final int parentLeft = 0;
        final int parentRight = r - l;
        final int parentTop = 0;
        final int parentBottom = b - t;
        // Content size inside the padding. It is split into mXRegularity by mYRegularity cells of
        // widthMargin by heightMargin.
        final int widthChunk = (parentRight - parentLeft) - getPaddingLeft() - getPaddingRight();
        final int heightChunk = (parentBottom - parentTop) - getPaddingTop() - getPaddingBottom();

        mCenter.x = widthChunk / 2;
        mCenter.y = heightChunk / 2;
        mDiagonalLength = GeometryUtil.getDistanceBetween2Points(l - getPaddingLeft(),
                b - getPaddingBottom(), mCenter);
        float widthMargin = widthChunk / (float) mXRegularity;
        float heightMargin = heightChunk / (float) mYRegularity;

        // 重置可用区域
        resetAvailAreas();
        int availAreaNum = mAreaNum;
        // Per-cell cap, sized so the children spread over the cells. With 5 children and the
        // default 1x1 grid the cap is 6/1+1 = 7; with a 2x4 grid it is 6/8+1 = 1, one child per
        // cell.
        int maxDensityPerArea = (count + 1) / availAreaNum + 1;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // measure(0, 0) passes an UNSPECIFIED spec, so each child reports its natural size.
            child.measure(0, 0);

            if (child.getVisibility() != GONE && !mFixedViews.contains(child)) {
                // 该View是否已经固定过：不希望多次执行布局

                int iChildWidth = child.getMeasuredWidth();
                int iChildHeight = child.getMeasuredHeight();

                // Furthest left and top edges that keep the child inside the right and bottom
                // padding; the positions below are clamped to these.
                int iAreaMaxWidth = parentRight - getPaddingRight() - iChildWidth;
                int iAreaMaxHeight = parentBottom - getPaddingBottom() - iChildHeight;

                // 可用区域数随区域移除而递减，跨子View保持
                for (; availAreaNum > 0; --availAreaNum) {
                    int iAreaID = mRandom.nextInt(availAreaNum);
                    int index = availAreas.get(iAreaID);

                    // Indices run row-major. With mXRegularity 2, index 5 gives x = 1 and y = 2.
                    int yAreaIndex = index / mXRegularity;
                    int xAreaIndex = index % mXRegularity;
                    if (mAreaDensity[xAreaIndex][yAreaIndex] < maxDensityPerArea) {

                        int childInBlockOffsetX = childInBlockOffsetX((int) widthMargin, iChildWidth);
                        int childInBlockOffsetY = childInBlockOffsetY((int) heightMargin, iChildHeight);

                        ChildViewBound lo = (ChildViewBound) child.getLayoutParams();

                        int randomX = Math.min((int) ((float) (xAreaIndex) * widthMargin) + getPaddingLeft() + childInBlockOffsetX, iAreaMaxWidth);
                        int randomY = Math.min((int) ((float) (yAreaIndex) * heightMargin) + getPaddingTop() + childInBlockOffsetY, iAreaMaxHeight);

                        lo.setChildViewBound(randomX, randomY, randomX + iChildWidth, randomY + iChildHeight);

                        child.setLayoutParams(lo);
                        child.layout(randomX, randomY, randomX + iChildWidth, randomY + iChildHeight);
                        mFixedViews.add(child);

                        mAreaDensity[xAreaIndex][yAreaIndex]++;
                        break;
                    }
                    // Boxing to Integer removes the cell by value rather than by position.
                    availAreas.remove((Integer) index);
                }
            }
        }
        //         此View已经被固定，不可移动，标识一下
        mIsLayout = true;
    }

    private boolean isOverLap(ChildViewBound lp) {
        for (View fixedChild : mFixedViews) {
            ChildViewBound flp = (ChildViewBound) fixedChild.getLayoutParams();
            // 判断每一个已经排好的需要固定的子View和该子View是否重叠
            int overlapW = Math.min(lp.getChildRight() + mOverlapAdd, flp.getChildRight() + mOverlapAdd)
                    - Math.max(lp.getChildLeft() - mOverlapAdd, flp.getChildLeft() - mOverlapAdd);
            int overlapH = Math.min(lp.getChildBottom() + mOverlapAdd, flp.getChildBottom() + mOverlapAdd)
                    - Math.max(lp.getChildTop() - mOverlapAdd, flp.getChildTop() - mOverlapAdd);
            if (overlapW > 0 || overlapH > 0) {
                return true;
            }
        }
        return false;
    }



    /**
     * Drops any queued message so the handler cannot run loopChild after the view is detached.
     */
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 为了随机布局更加均匀特别引入此参数：横向和纵向区域为几，比如 regX=2, regY=4，则最后横向分成两份，纵向分成四份
     */
    public void setRegularity(int regX, int regY) {
        // Values below 1 are clamped to 1, so at least one cell always exists. The new density
        // array is sized from the clamped values, and onLayout refills availAreas from mAreaNum.
        mXRegularity = regX > 1 ? regX : 1;
        mYRegularity = regY > 1 ? regY : 1;

        mAreaNum = mXRegularity * mYRegularity;
        initAreaDensity();
    }

    private void initAreaDensity() {
        mAreaDensity = new int[mXRegularity][mYRegularity];
        resetAreasDensity();
    }

    public void setItemShowCount(int number) {
        mItemShowCount = number > 1 ? number : 1;
    }

    public void setLooperDuration(int looperDuration) {
        mLooperDuration = looperDuration;
    }

    /**
     * Random offset in [0, blockSize - childSize); for a 100 px cell and a 40 px child that is 0
     * to 59. When the child is as large as the cell or larger, the bound becomes 1 and the offset
     * is always 0.
     */
    private int childInBlockOffsetX(int blockSize, int childSize) {
        int randomN = blockSize - childSize;
        if (randomN <= 0) {
            randomN = 1;
        }
        return  mRandom.nextInt(randomN);
    }

    private int childInBlockOffsetY(int blockSize, int childSize) {
        int randomN = blockSize - childSize;
        if (randomN <= 0) {
            randomN = 1;
        }
        return  mRandom.nextInt(randomN);
    }

    public void setDefaultDuration(int duration) {
        mDefaultDuration = duration;
    }

    private void resetAvailAreas() {
        availAreas.clear();
        for (int i = 0; i < mAreaNum; i++) {
            availAreas.add(i);
        }
    }

    private void resetAreasDensity() {
        if (mAreaDensity != null) {
            for (int i = 0; i < mXRegularity; i++) {
                for (int j = 0; j < mYRegularity; j++) {
                    mAreaDensity[i][j] = 0;
                }
            }
        }
    }

    private void resetRecycler() {
        if (mRecycledViews != null) {
            mRecycledViews.clear();
        }
    }

    private void resetPanelForChild() {
        resetAreasDensity();
        resetRecycler();
    }

    private void pushRecycler(View v) {
        if (v == null) {
            return;
        }
        mRecycledViews.add(0, v);
    }

    private View popRecycler() {
        int length = mRecycledViews.size();
        if (length > 0)
            return mRecycledViews.remove(0);
        return null;
    }

    public boolean isLayout() {
        return mIsLayout;
    }

    /**
     * Besides removing the children, also clears the fixed list, densities and recycler, so the
     * next layout places every child afresh.
     */
    public void removeAllViews() {
        super.removeAllViews();
        mFixedViews.clear();
        resetAreasDensity();
        resetRecycler();
    }

    /**
     * Only zeroes the densities. Fixed children keep their frames, and unplaced ones may reuse
     * cells that were already counted.
     */
    public void refreshView() {
        resetAreasDensity();
        requestLayout();
    }

    public int getLooperDuration() {
        return mLooperDuration;
    }

    public int getDefaultDuration() {
        return mDefaultDuration;
    }

}
