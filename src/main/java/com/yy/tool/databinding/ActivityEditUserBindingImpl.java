/*
 * Binds the edit-user layout to an EditUserActivity.EditUserClickHandler. The constructors collect
 * the views, and executeBindings attaches one shared forwarding listener to the back image, the
 * nickname layout and the save text. setEventHandler and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes those bits under the object's lock. The head image
 * and the two edit texts are only looked up here and get no listener.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kanamei.chdraw.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the head image and the two edit texts, which are found by id; slots 1
        // to 3 hold the tagged views.
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.edt_sign, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public EditUserClickListener mClickListener;

    public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout at 0, the back image at 1, the save text at 2, the
        // nickname layout at 3, then the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so edtName comes from
        // slot 5 and ivHead from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.layoutNickname.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind, flagged with 0x2, can attach
        // listeners to views that already exist.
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
        // 6 is this handler's variable id, the same value passed to notifyPropertyChanged below;
        // any other id returns false.
        if (6 == variableId) {
            setEventHandler((com.yy.tool.activity.EditUserActivity.EditUserClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.yy.tool.activity.EditUserActivity.EditUserClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both causes are still seen in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and zeroing together under the lock means a concurrent setEventHandler
            // either lands in this snapshot or sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.EditUserActivity.EditUserClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setEventHandler on a bound screen the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the listeners are reattached with the new handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventHandler != null) {
                    // The single mClickListener is reused and only has its target replaced; a null
                    // handler leaves the local null, which clears the listeners.
                    eventHandlerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new EditUserClickListener()) : mClickListener).setValue(eventHandler));
                }

            this.ivBack.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutNickname.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            // All three views share one listener, so the handler has to tell them apart by the
            // View passed to onClick.
            this.tvSave.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class EditUserClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.activity.EditUserActivity.EditUserClickHandler value;
        /**
         * Reassigning keeps the one listener instance but routes later clicks to the new handler.
         */
        public EditUserClickListener setValue(com.yy.tool.activity.EditUserActivity.EditUserClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/

}
