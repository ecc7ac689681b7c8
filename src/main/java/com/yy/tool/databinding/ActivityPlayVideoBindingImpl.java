/*
 * Binds the video screen's layout to a PlayVideoActivity.BackClickHandler. Only the back image
 * gets a click listener: a shared forwarding listener that executeBindings attaches whenever bit
 * 0x1 or 0x2 of mDirtyFlags is set. setEventHandler and invalidateAll set those bits and request a
 * rebind. The VideoView is found by id and handed to the base class, with nothing bound to it
 * here.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The video view is reached only by id, at slot 2; this binding sets nothing on it.
        sViewsWithIds.put(R.id.video, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public PlayVideoClickListener mClickListener;

    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, the tagged back image at 1 and the id-mapped video
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        // Clears the mapping tags on the tagged views; the root then gets this binding as its tag
        // through setRootTag.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned; the 0x2 bit it sets makes the first pass apply the
        // listener state even without a handler.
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
        // 16 is this handler's variable id, the same value given to notifyPropertyChanged; other
        // ids return false.
        if (16 == variableId) {
            setEventHandler((com.yy.tool.activity.PlayVideoActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.yy.tool.activity.PlayVideoActivity.BackClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change; ORing preserves a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Taking and clearing the bits under the lock means a handler set during this pass
            // triggers another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.PlayVideoActivity.BackClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1, 0x1 & 0x3 = 1, so the back image's listener is recomputed; with
        // flags 0 nothing here runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventHandler != null) {
                    // read eventHandler.onClick(arg0);
                    eventHandlerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new PlayVideoClickListener()) : mClickListener).setValue(eventHandler));
                }

            // With a null handler the local stays null, so the back image loses any listener set
            // earlier.
            this.ivBack.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PlayVideoClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.activity.PlayVideoActivity.BackClickHandler value;
        public PlayVideoClickListener setValue(com.yy.tool.activity.PlayVideoActivity.BackClickHandler value) {
            this.value = value;
            // A null handler makes this return null, which is how executeBindings detaches the
            // listener instead of attaching one with nothing to call.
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
