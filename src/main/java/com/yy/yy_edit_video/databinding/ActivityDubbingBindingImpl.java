/*
 * Binds a back button to a click handler, alongside two views found by id. The constructor maps
 * four slots, clears the tags on the root and back, and schedules a first bind. setDubbingHandler,
 * or setVariable with id 1, sets bit 0x1, and invalidateAll sets bit 0x2; each requests a rebind.
 * executeBindings takes and clears the flags under the lock and sets back's listener from the
 * handler. OnClickListenerImpl is cached and reused across binds.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

public class ActivityDubbingBindingImpl extends ActivityDubbingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // video_view and loading_view are found by id, not by tag. They take slots 2 and 3 after
        // the root (0) and back (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDubbingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityDubbingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, matching the highest slot 3 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDubbingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes loadingView and slot 2 videoView, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.yy.yy_edit_video.view.ListenerVideoView) bindings[2]
            );
        // Only back and the root were found by tag, so only their tags are cleared; slots 2 and 3
        // came from ids.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit 0x2; it passes the 0x3 test in
                // executeBindings like a handler change.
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
        // Id 1 is the handler's variable id. Other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setDubbingHandler((com.yy.yy_edit_video.activity.DubbingActivity.DubbingBackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDubbingHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.DubbingBackClickHandler DubbingHandler) {
        this.mDubbingHandler = DubbingHandler;
        synchronized(this) {
            // ORs in bit 0x1 under the lock so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind that applies the listener.
        notifyPropertyChanged(1);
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
            // Reads and clears the flags together, so a handler set during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.DubbingActivity.DubbingBackClickHandler dubbingHandler = mDubbingHandler;
        android.view.View.OnClickListener dubbingHandlerOnClickAndroidViewViewOnClickListener = null;
        // For example, flags 0x1 after setDubbingHandler give 0x1 & 0x3 = 1, so the listener is
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, and back loses any earlier listener.
            if (dubbingHandler != null) {
                // read dubbingHandler::onClick
                dubbingHandlerOnClickAndroidViewViewOnClickListener = (((mDubbingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDubbingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDubbingHandlerOnClickAndroidViewViewOnClickListener).setValue(dubbingHandler));
            }
            this.back.setOnClickListener(dubbingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.DubbingActivity.DubbingBackClickHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.DubbingActivity.DubbingBackClickHandler value) {
            this.value = value;
            // Returns null for a null handler so back's listener is cleared rather than set to a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the stored handler.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
