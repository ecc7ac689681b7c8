/*
 * Concrete binding for the conversation layout: the constructor locates the views, then dirty
 * flags decide when the click handler must be pushed onto the back, send and setting images.
 * Setting the handler, directly or through setVariable with id 4, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears the flags
 * under the object lock. If either bit was set, it installs one shared listener that forwards
 * clicks to the handler, or removes the listener when the handler is null.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 4 to 7 of the bindings array; slots 0 to 3 (root, back,
        // setting and send images) are not listed here and are filled by mapBindings on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.edt_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mConversatoinHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityConversationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven child views the superclass constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the views that mapBindings found without an id entry.
        this.back.setTag(null);
        this.imgSend.setTag(null);
        this.imgSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no handler is ever set, so the three images start
        // with a known, null, click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings reapply the
                // listeners, and it replaces the all-ones start value.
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
        // Id 4 matches the notifyPropertyChanged(4) in the setter; any other id is reported as not
        // set and ignored.
        if (4 == variableId) {
            setConversatoinHandler((com.yy.tool.activity.ConversationActivity.ConversationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversatoinHandler(@Nullable com.yy.tool.activity.ConversationActivity.ConversationHandler ConversatoinHandler) {
        this.mConversatoinHandler = ConversatoinHandler;
        synchronized(this) {
            // Marks the handler bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.ConversationActivity.ConversationHandler conversatoinHandler = mConversatoinHandler;
        android.view.View.OnClickListener conversatoinHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                        // The listener object is created once and reused, and setValue points it
                        // at the current handler and returns it. Example: after
                        // setConversatoinHandler(h) the flags are 0x1 and h is non-null, so the
                        // three images get the shared listener. After setConversatoinHandler(null)
                        // the flags are 0x1 again, but the local stays null and
                        // setOnClickListener(null) removes the clicks.
                        if (conversatoinHandler != null) {
                            // read conversatoinHandler::onClick
                            conversatoinHandlerOnClickAndroidViewViewOnClickListener = (((mConversatoinHandlerOnClickAndroidViewViewOnClickListener == null) ? (mConversatoinHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConversatoinHandlerOnClickAndroidViewViewOnClickListener).setValue(conversatoinHandler));
                        }
            }
            this.back.setOnClickListener(conversatoinHandlerOnClickAndroidViewViewOnClickListener);
            this.imgSend.setOnClickListener(conversatoinHandlerOnClickAndroidViewViewOnClickListener);
            this.imgSetting.setOnClickListener(conversatoinHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.ConversationActivity.ConversationHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.ConversationActivity.ConversationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the handler; executeBindings installs
            // this listener only right after setValue received a non-null handler.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversatoinHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
