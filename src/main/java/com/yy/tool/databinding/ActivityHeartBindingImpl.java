/*
 * Concrete binding for the heart screen layout: it finds the root, back image and list, and keeps
 * the back image's click listener in step with a HeartHandler. setHeartHandler, also reached
 * through setVariable with id 12, stores the handler, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it installs a reused forwarding listener on the back image, or clears
 * the listener for a null handler.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public class ActivityHeartBindingImpl extends ActivityHeartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by its view id, in slot 2; slots 0 and 1 (root and back image)
        // are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.rlv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHeartHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityHeartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, back image and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Resets the tags of the root and back image, the two views found without an id entry.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first pass so the back image's listener is set, or cleared, even before any
        // handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidate bit, which is
                // enough for executeBindings to reapply the listener.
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
        // Any variable id other than 12 returns false and leaves the binding untouched.
        if (12 == variableId) {
            setHeartHandler((com.yy.tool.activity.HeartActivity.HeartHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeartHandler(@Nullable com.yy.tool.activity.HeartActivity.HeartHandler HeartHandler) {
        this.mHeartHandler = HeartHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.HeartActivity.HeartHandler heartHandler = mHeartHandler;
        android.view.View.OnClickListener heartHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                        // Example: after setHeartHandler(h) the flags are 0x1 and h is non-null,
                        // so the one OnClickListenerImpl is pointed at h and set on back. After
                        // setHeartHandler(null) the local listener stays null and back loses its
                        // click handling.
                        if (heartHandler != null) {
                            // read heartHandler::onClick
                            heartHandlerOnClickAndroidViewViewOnClickListener = (((mHeartHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHeartHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHeartHandlerOnClickAndroidViewViewOnClickListener).setValue(heartHandler));
                        }
            }
            this.back.setOnClickListener(heartHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.HeartActivity.HeartHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.HeartActivity.HeartHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on executeBindings setting this listener only after setValue has received a
            // non-null handler.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heartHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
