/*
 * Concrete binding for the improve screen. It resolves the layout into a 12-slot array, passes the
 * views to the ActivityImproveBinding constructor and keeps the root LinearLayout itself. Setting
 * an ImproveHandler marks a dirty bit and requests a rebind. executeBindings then wraps the
 * handler in one reusable OnClickListenerImpl and attaches it to the six clickable views.
 * mDirtyFlags, read and cleared under the instance lock, is the state shared between the setter
 * and the binding pass.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public class ActivityImproveBindingImpl extends ActivityImproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go to fixed slots 7 to 11; slot 0 is the
        // root, and slots 1 to 6 carry click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.labels, 8);
        sViewsWithIds.put(R.id.ll_improve1, 9);
        sViewsWithIds.put(R.id.ll_improve2, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mImproveHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order, so
        // slot 7 comes first and slot 11 last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the six click-bound views, which mapBindings used to find them.
        for (int i = 1; i <= 6; i++) {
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
                // Bit 0x2 means rebind everything, and bit 0x1 means the handler changed; this
                // replaces the all-ones starting value.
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
        // Every variable id is rejected, so the handler can only be set through setImproveHandler.
        return false;
    }

    public void setImproveHandler(@Nullable com.yy.tool.activity.ImproveActivity.ImproveHandler ImproveHandler) {
        this.mImproveHandler = ImproveHandler;
        synchronized(this) {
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
            // Flags are copied and zeroed under the lock, so a setter called during the pass
            // leaves its bit set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.ImproveActivity.ImproveHandler improveHandler = mImproveHandler;
        android.view.View.OnClickListener improveHandlerOnClickAndroidViewViewOnClickListener = null;
        // Runs when either bit is set, e.g. 0x1 after setImproveHandler or 0x2 after
        // invalidateAll; with a null handler the listener stays null, and clicks on all six views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (improveHandler != null) {
                // read improveHandler::onClick
                improveHandlerOnClickAndroidViewViewOnClickListener = (((mImproveHandlerOnClickAndroidViewViewOnClickListener == null) ? (mImproveHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mImproveHandlerOnClickAndroidViewViewOnClickListener).setValue(improveHandler));
            }
            this.imgHead.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.imgNext.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.tvMale.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.tvFemale.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.tvConstellation.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.imgDone.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.ImproveActivity.ImproveHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.ImproveActivity.ImproveHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the views' listener instead
            // of installing a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
