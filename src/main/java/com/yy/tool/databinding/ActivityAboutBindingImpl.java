/*
 * Binds the about screen's layout to an AboutActivity.AboutClickHandler. The constructors collect
 * views from the inflated hierarchy, and one shared click listener that forwards to the handler is
 * attached to the back image and to both item layouts. setEventHandler and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and reapplies the listeners. Setting the handler to null removes the click
 * listeners on the next rebind.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is keyed to its slot in
        // the bindings array; slots 4 to 6 follow the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // variables
    @Nullable
    public AboutClickListener mClickListener;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: the root FrameLayout at 0, the tagged clickable
        // views at 1 to 3 and the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that identified these views during mapping frees them for other use;
        // the root is then tagged with this binding.
        this.ivBack.setTag(null);
        this.layoutItem1.setTag(null);
        this.layoutItem2.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view assigned; it sets bit 0x2, so
        // listeners are applied even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops earlier bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
        // Only the event handler's id is accepted; any other id returns false, so the caller can
        // tell that this layout has no such variable.
        if (1 == variableId) {
            setEventHandler((com.yy.tool.activity.AboutActivity.AboutClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.yy.tool.activity.AboutActivity.AboutClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change; the same id as in setVariable goes to property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.AboutActivity.AboutClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so listeners are
        // applied once even with a null handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventHandler != null) {
                    // One listener object is created lazily and reused across passes; setValue
                    // returns it only for a non-null handler.
                    eventHandlerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new AboutClickListener()) : mClickListener).setValue(eventHandler));
                }

            // The same listener, or null, goes to all three views, so the handler has to tell them
            // apart by the View passed to onClick.
            this.ivBack.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutItem1.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutItem2.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AboutClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.activity.AboutActivity.AboutClickHandler value;
        /**
         * Returning null for a null handler is what lets executeBindings clear the views'
         * listeners instead of attaching one with nothing to call.
         */
        public AboutClickListener setValue(com.yy.tool.activity.AboutActivity.AboutClickHandler value) {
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
