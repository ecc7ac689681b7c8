/*
 * Concrete binding for the index fragment. Seven slots hold the root LinearLayout and six tool
 * labels, and every label is click-bound, so there is no id-only map. setHandler sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes the bits under the lock and attaches one reused
 * OnClickListenerImpl to all six labels, or null when no handler is set.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 album frame, 2 video cut, 3 image edit, 4 transform text, 5 video play,
        // 6 my work; the arguments follow the superclass order, so slot 3 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used on slots 1 to 6; the root is handled next.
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
                // 0x2 forces the full pass and replaces any earlier bits.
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
        // No variable id is accepted; the handler goes in only through setHandler.
        return false;
    }

    public void setHandler(@Nullable com.yy.tool.fragment.IndexFragment.ToolClickHandler Handler) {
        this.mHandler = Handler;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.IndexFragment.ToolClickHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // Runs for either bit: after setHandler(h), the six labels share one stub pointing at h,
        // and a null handler sets them all to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
            // All six labels share one listener, and the handler receives the tapped view.
            this.tvAlbumFrame.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvVideoCut.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvImageEdit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTransformText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvVideoPlay.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvMyWork.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.fragment.IndexFragment.ToolClickHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.IndexFragment.ToolClickHandler value) {
            this.value = value;
            // Null in, null out, so views lose their listener instead of holding a stub with no
            // target.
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
