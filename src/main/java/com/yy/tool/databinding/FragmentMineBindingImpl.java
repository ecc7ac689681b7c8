/*
 * Connects the layout's views to a click handler. The constructor collects the views into a slot
 * array, hands them to the base class and schedules a first bind. setMineHandler sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests a rebind. Later,
 * executeBindings reads and clears those bits under the object lock and attaches one shared
 * OnClickListenerImpl to seven views. That listener forwards every click to the current handler.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag get the slots after the tagged ones. Slots 0 to 7
        // come from tags and 8 to 12 from this table, 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.img_sex, 10);
        sViewsWithIds.put(R.id.layout_wallet, 11);
        sViewsWithIds.put(R.id.tv_vip_time, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mMineHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count (highest slot 12, plus one). mapBindings fills the array before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order, not slot order. For example,
        // slot 2 becomes callUsLl, slot 1 editUserInfoLl and slot 8 imgHead. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find slots 1 to 7; slot 0 is cleared below,
        // while slots 8 to 12 were found by id.
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first bind, which runs executeBindings with flag 0x2 even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. Bit 0x2 alone still passes the 0x3
                // test in executeBindings, so a pending handler change is applied anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll narrows it to 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted here, so a generic setVariable call returns false and the
        // handler can only be set through setMineHandler.
        return false;
    }

    public void setMineHandler(@Nullable com.yy.tool.fragment.MineFragment.MineFragmentClickHandler MineHandler) {
        this.mMineHandler = MineHandler;
        synchronized(this) {
            // ORs in bit 0x1 under the lock, so it merges with a pending 0x2 instead of erasing
            // it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A handler set while binding runs adds
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MineFragment.MineFragmentClickHandler mineHandler = mMineHandler;
        android.view.View.OnClickListener mineHandlerOnClickAndroidViewViewOnClickListener = null;
        // Runs when the handler changed (0x1) or on a full rebind (0x2). For example, flags 0x2
        // from the constructor give 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener is created on the first non-null handler and then reused, so
            // later binds only swap its target. With a null handler the listener stays null, and
            // the views below lose any earlier listener.
            if (mineHandler != null) {
                // read mineHandler::onClick
                mineHandlerOnClickAndroidViewViewOnClickListener = (((mMineHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMineHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMineHandlerOnClickAndroidViewViewOnClickListener).setValue(mineHandler));
            }
            // All seven views share one listener, so the handler must tell them apart by the View
            // passed to onClick.
            this.editUserInfoLl.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.callUsLl.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.feedbackLl.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.vipCenterLl.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.version.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.exitLogin.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.fragment.MineFragment.MineFragmentClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(com.yy.tool.fragment.MineFragment.MineFragmentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the stored handler.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
