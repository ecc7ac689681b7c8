/*
 * Concrete binding for the watermark dialog. Each child view in its four slots carries an
 * expression, so no id-only map is needed. One WatermarkHandler feeds two reusable stubs: a click
 * listener shared by close and confirm, and an after-text-changed callback on the input.
 * setHandler sets dirty bit 0x1 and requests a rebind, and executeBindings takes the bits under
 * the lock and rewires both stubs.
 */
package com.yy.tool.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogChangeWatermarkBindingImpl extends DialogChangeWatermarkBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mHandlerOnWatermarkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public DialogChangeWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With null includes and a null id map, only the root and the three expression views are
        // looked up, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogChangeWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: close from slot 1, confirm from slot 3,
        // input from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags mapBindings used to find the three views and the root.
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.etWatermark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the full pass; bit 0x1 is set by setHandler.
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
        // Rejects every variable id, so setHandler is the only way to set the handler.
        return false;
    }

    public void setHandler(@Nullable com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler Handler) {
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
        com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.AfterTextChanged handlerOnWatermarkTextChanged = null;
        // Either bit triggers the pass; with a null handler both listener values stay null, which
        // removes the click listeners and the text callback.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onWatermarkTextChanged
                handlerOnWatermarkTextChanged = (((mHandlerOnWatermarkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mHandlerOnWatermarkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mHandlerOnWatermarkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(handler));
            }
            this.close.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text-changed callback is given; the binding adapter replaces the
            // watcher it added on an earlier pass, so rebinding does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.etWatermark, null, null, handlerOnWatermarkTextChanged, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Close and confirm both land here, and the handler gets the tapped view.
            value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler value;
        public AfterTextChangedImpl setValue(com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Fires after each edit of the watermark input, with its current Editable.
            value.onWatermarkTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
