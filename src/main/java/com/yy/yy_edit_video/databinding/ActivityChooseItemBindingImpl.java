/*
 * Wires a three-view layout to a click handler. The constructor maps four tagged views, clears
 * their tags and schedules a first bind. setItemEventHandler, or setVariable with id 2, sets bit
 * 0x1, and invalidateAll sets bit 0x2; each requests a rebind. executeBindings then clears the
 * flags under the lock and gives back, llPeiyin and llCut one shared listener. No views are found
 * by id alone, so sViewsWithIds is null.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChooseItemBindingImpl extends ActivityChooseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mItemEventHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityChooseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 back, 2 llPeiyin and 3 llCut.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to llCut and slot 2 to llPeiyin, following the base constructor's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find slots 1 to 3; the root's tag is cleared below.
        for (int i = 1; i <= 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit 0x2, which executeBindings handles
                // the same way as a handler change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is this handler's variable id. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setItemEventHandler((com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemEventHandler(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemClickHandler ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
        synchronized(this) {
            // ORs in bit 0x1 so it does not erase a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 2 changed, then schedules the rebind that applies the
        // new listener.
        notifyPropertyChanged(2);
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
            // Takes and clears the flags together under the lock, so a handler set during this
            // pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemClickHandler itemEventHandler = mItemEventHandler;
        android.view.View.OnClickListener itemEventHandlerOnClickAndroidViewViewOnClickListener = null;
        // Flags 0x1 or 0x2 enter this branch; after a bind with no changes, the flags are 0 and
        // the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which removes any listener the three views
            // had.
            if (itemEventHandler != null) {
                // read itemEventHandler::onClick
                itemEventHandlerOnClickAndroidViewViewOnClickListener = (((mItemEventHandlerOnClickAndroidViewViewOnClickListener == null) ? (mItemEventHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemEventHandlerOnClickAndroidViewViewOnClickListener).setValue(itemEventHandler));
            }
            // One listener serves all three views, so the handler must distinguish them by the
            // View it receives.
            this.back.setOnClickListener(itemEventHandlerOnClickAndroidViewViewOnClickListener);
            this.llPeiyin.setOnClickListener(itemEventHandlerOnClickAndroidViewViewOnClickListener);
            this.llCut.setOnClickListener(itemEventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemClickHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
