/*
 * Concrete login binding. It maps the layout into four slots, passes the checkbox, button and
 * agreement label to ActivityLoginBinding, and keeps the root LinearLayout. Only the login button
 * has a binding expression, so it is the only view that gets the handler's click listener.
 * setLoginHandler sets dirty bit 0x1 and requests a rebind, and executeBindings takes the bits
 * under the instance lock.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The checkbox and the agreement label have ids but no expression and sit in slots 2 and
        // 3; slot 1 is the login button and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.rw_agreement, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the login button.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which forces the full binding pass and
                // overwrites the all-ones starting value.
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
        // Returns false for every id, so the handler must be passed in with setLoginHandler.
        return false;
    }

    public void setLoginHandler(@Nullable com.yy.tool.activity.LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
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
        com.yy.tool.activity.LoginActivity.LoginHandler loginHandler = mLoginHandler;
        android.view.View.OnClickListener loginHandlerOnClickAndroidViewViewOnClickListener = null;
        // 0x3 covers both the handler bit and the full-rebind bit; a null handler leaves the
        // listener null and removes any earlier click listener from the button.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loginHandler != null) {
                // read loginHandler::onClick
                loginHandlerOnClickAndroidViewViewOnClickListener = (((mLoginHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnClickAndroidViewViewOnClickListener).setValue(loginHandler));
            }
            this.loginBtn.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.LoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.LoginActivity.LoginHandler value) {
            this.value = value;
            // A null handler yields no listener at all, rather than a stub that would forward to
            // null.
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
