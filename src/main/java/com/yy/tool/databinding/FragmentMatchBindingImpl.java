/*
 * Concrete binding for the match fragment. mapBindings fills 70 slots: slot 0 is the root, slots 1
 * to 19 are the views with a click binding, and slots 20 to 69 are views that only have ids. The
 * constructor passes all of them to FragmentMatchBinding, keeps the 19 click views in mBoundViews
 * and clears their lookup tags. setMatchHandler sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and gives every click
 * view the same reusable listener wrapping the handler, or null without one.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds the 50 id-only views in slots 20 to 69; entries run in text order of the id names,
        // so img_constellation10 takes slot 21 and img_constellation2 takes slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_constellation1, 20);
        sViewsWithIds.put(R.id.img_constellation10, 21);
        sViewsWithIds.put(R.id.img_constellation11, 22);
        sViewsWithIds.put(R.id.img_constellation12, 23);
        sViewsWithIds.put(R.id.img_constellation2, 24);
        sViewsWithIds.put(R.id.img_constellation3, 25);
        sViewsWithIds.put(R.id.img_constellation4, 26);
        sViewsWithIds.put(R.id.img_constellation5, 27);
        sViewsWithIds.put(R.id.img_constellation6, 28);
        sViewsWithIds.put(R.id.img_constellation7, 29);
        sViewsWithIds.put(R.id.img_constellation8, 30);
        sViewsWithIds.put(R.id.img_constellation9, 31);
        sViewsWithIds.put(R.id.img_head1, 32);
        sViewsWithIds.put(R.id.img_head2, 33);
        sViewsWithIds.put(R.id.img_head3, 34);
        sViewsWithIds.put(R.id.img_sex1, 35);
        sViewsWithIds.put(R.id.img_sex2, 36);
        sViewsWithIds.put(R.id.img_sex3, 37);
        sViewsWithIds.put(R.id.indicator_constellation, 38);
        sViewsWithIds.put(R.id.indicator_quick, 39);
        sViewsWithIds.put(R.id.ll_match, 40);
        sViewsWithIds.put(R.id.ll_quick, 41);
        sViewsWithIds.put(R.id.ll_tag1, 42);
        sViewsWithIds.put(R.id.ll_tag2, 43);
        sViewsWithIds.put(R.id.ll_tag3, 44);
        sViewsWithIds.put(R.id.random_layout, 45);
        sViewsWithIds.put(R.id.rlv_quick, 46);
        sViewsWithIds.put(R.id.tv_city1, 47);
        sViewsWithIds.put(R.id.tv_city2, 48);
        sViewsWithIds.put(R.id.tv_city3, 49);
        sViewsWithIds.put(R.id.tv_constellation, 50);
        sViewsWithIds.put(R.id.tv_constellation1, 51);
        sViewsWithIds.put(R.id.tv_constellation10, 52);
        sViewsWithIds.put(R.id.tv_constellation11, 53);
        sViewsWithIds.put(R.id.tv_constellation12, 54);
        sViewsWithIds.put(R.id.tv_constellation2, 55);
        sViewsWithIds.put(R.id.tv_constellation3, 56);
        sViewsWithIds.put(R.id.tv_constellation4, 57);
        sViewsWithIds.put(R.id.tv_constellation5, 58);
        sViewsWithIds.put(R.id.tv_constellation6, 59);
        sViewsWithIds.put(R.id.tv_constellation7, 60);
        sViewsWithIds.put(R.id.tv_constellation8, 61);
        sViewsWithIds.put(R.id.tv_constellation9, 62);
        sViewsWithIds.put(R.id.tv_name1, 63);
        sViewsWithIds.put(R.id.tv_name2, 64);
        sViewsWithIds.put(R.id.tv_name3, 65);
        sViewsWithIds.put(R.id.tv_quick_match, 66);
        sViewsWithIds.put(R.id.tv_time1, 67);
        sViewsWithIds.put(R.id.tv_time2, 68);
        sViewsWithIds.put(R.id.tv_time3, 69);
    }
    // views with onClick="@{matchHandler::onClick}": bindings 1..19
    @NonNull
    private final View[] mBoundViews = new View[19];
    // listeners
    private OnClickListenerImpl mMatchHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * The count 70 is one more than the highest slot, 69, used by the id map.
     */
    public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 1 to 14 are
        // LinearLayouts, 15 and 16 are ImageViews placed among the other images, 17 to 19 are
        // RelativeLayouts, and slot 0 appears among the LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (com.yy.tool.randomlayout.AnimatedRandomLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            );
        // Copies slots 1 to 19 into mBoundViews at index slot minus one, e.g. slot 1 to index 0
        // and slot 19 to index 18, and clears each lookup tag; the bound relies on the array
        // having exactly 19 entries.
        for (int i = 1; i <= mBoundViews.length; i++) {
            mBoundViews[i - 1] = (View) bindings[i];
            mBoundViews[i - 1].setTag(null);
        }
        this.llParent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before any handler is set, leaving
        // the 19 views with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all bits and forces the full pass, overwriting the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits, and true again after any setter
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All variable ids are refused; the handler is set only with setMatchHandler.
        return false;
    }

    public void setMatchHandler(@Nullable com.yy.tool.fragment.MatchFragment.MatchHandler MatchHandler) {
        // mMatchHandler is read by the next executeBindings, and the 0x1 bit below makes that pass
        // rewire the listeners.
        this.mMatchHandler = MatchHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass rather than binding at once; the listeners change only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the superclass
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed under the lock, so a setMatchHandler call during the pass
        // leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MatchFragment.MatchHandler matchHandler = mMatchHandler;
        android.view.View.OnClickListener matchHandlerOnClickAndroidViewViewOnClickListener = null;
        // Runs when 0x1 or 0x2 is set, e.g. 0x2 & 0x3 = 0x2; a null handler leaves the listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (matchHandler != null) {
                // read matchHandler::onClick
                matchHandlerOnClickAndroidViewViewOnClickListener = (((mMatchHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMatchHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMatchHandlerOnClickAndroidViewViewOnClickListener).setValue(matchHandler));
            }
            // All 19 click views share one listener, and the handler receives the tapped view.
            for (View view : mBoundViews) {
                view.setOnClickListener(matchHandlerOnClickAndroidViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.fragment.MatchFragment.MatchHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.MatchFragment.MatchHandler value) {
            this.value = value;
            // Returns null for a null handler, so views are cleared rather than given a stub with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler held since the last setValue.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
