/*
 * Binds the settings layout to a SettingActivity.MenuClickHandler. One shared forwarding listener
 * goes to six views: the back image, three setting-item layouts and the two menu layouts held in
 * this class. setEventHandler and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes the bits under the object's lock and reattaches or clears the listener
 * on all six views. The two text views are found by id and are not bound here.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two text views sit in slots 7 and 8, after the six tagged views, and are found by
        // id.
        sViewsWithIds.put(R.id.tv_connect, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * These two layouts are declared in this class, not passed to the base constructor, and are
     * filled from slots 5 and 6.
     */
    @NonNull
    public final android.widget.LinearLayout layoutMenu5;
    @NonNull
    public final android.widget.LinearLayout layoutMenu6;
    // variables
    @Nullable
    public SettingClickListener mClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, tagged views at 1 to 6 and the id-mapped text views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 are passed in that order, so the base constructor's parameter order
        // decides which layoutSettingItem field each slot becomes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.layoutSettingItem3.setTag(null);
        this.layoutSettingItem4.setTag(null);
        this.layoutSettingItem5.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The menu layouts are assigned before invalidateAll below, which matters because the
        // first pass calls setOnClickListener on them.
        this.layoutMenu5 = (android.widget.LinearLayout) bindings[5];
        this.layoutMenu5.setTag(null);
        this.layoutMenu6 = (android.widget.LinearLayout) bindings[6];
        this.layoutMenu6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so the field's initial all-ones value never reaches
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is this handler's variable id, the same one sent to notifyPropertyChanged; other ids
        // return false.
        if (17 == variableId) {
            setEventHandler((com.yy.tool.activity.SettingActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.yy.tool.activity.SettingActivity.MenuClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // ORing bit 0x1 keeps any pending 0x2, so one pass covers both the invalidation and
            // the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset form one locked step shared with setEventHandler, so no change
            // falls between them.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.SettingActivity.MenuClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all six views get
        // the listener, or null if no handler has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // One lazily created listener serves every pass; only its target handler changes,
                // and a null handler yields a null listener.
                if (eventHandler != null) {
                    // read eventHandler::onClick
                    eventHandlerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new SettingClickListener()) : mClickListener).setValue(eventHandler));
                }

            // All six views share one listener, so the handler has to tell them apart by the View
            // it receives.
            this.ivBack.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutSettingItem3.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutSettingItem4.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutSettingItem5.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutMenu5.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutMenu6.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SettingClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.activity.SettingActivity.MenuClickHandler value;
        /**
         * Returning null for a null value is what makes executeBindings clear the listeners on all
         * six views at once.
         */
        public SettingClickListener setValue(com.yy.tool.activity.SettingActivity.MenuClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/

}
