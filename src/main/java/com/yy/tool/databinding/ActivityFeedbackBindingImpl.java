/*
 * Binds the feedback layout to a FeedbackActivity.FeedbackClickHandler. The back image and the
 * submit text share one forwarding click listener that executeBindings attaches whenever
 * mDirtyFlags has bit 0x1 or 0x2 set. setEventHandler and invalidateAll set those bits and request
 * a rebind, and executeBindings clears them under the object's lock before reading the handler.
 * The content and contact edit texts are found by id and only passed to the base class.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two edit texts are located by id into slots 3 and 4, since they carry no binding
        // tag.
        sViewsWithIds.put(R.id.edt_content, 3);
        sViewsWithIds.put(R.id.edt_contact, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public FeedbackClickListener mClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, tagged views at 1 and 2, and the two id-mapped edit
        // texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3, so the base constructor's parameter order, not slot
        // order, decides which field each edit text becomes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so listener state is applied once
        // even before a handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is this handler's variable id and matches the value sent to notifyPropertyChanged; any
        // other id is reported back as not set.
        if (7 == variableId) {
            setEventHandler((com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; because it is ORed in, a pending 0x2 survives
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Zeroing under the same lock that setEventHandler uses keeps a concurrent change from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x3 after construction plus a handler give 0x3 & 0x3 = 3, so one pass
        // attaches the handler's listener to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventHandler != null) {
                    // The listener instance is created on first need and reused; setValue yields
                    // null when the handler is null, which leaves the views without listeners.
                    eventHandlerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new FeedbackClickListener()) : mClickListener).setValue(eventHandler));
                }

            this.ivBack.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            // The back image and the submit text share this listener, so the handler distinguishes
            // them by the View it receives.
            this.tvSubmit.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler value;
        public FeedbackClickListener setValue(com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler value) {
            this.value = value;
            // Returning this only for a non-null value turns "no handler" into "no listener" for
            // the views.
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
