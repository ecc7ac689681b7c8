/*
 * Implements the community binding by keeping pending changes in a bit mask. On rebind it installs
 * one shared click listener on imgAdd, imgLike and imgSendMsg that forwards clicks to the current
 * CommunityHandler. The constructor collects the five bound views, clears their tags, marks
 * everything dirty and requests a rebind, and setCommunityHandler sets bit 0x1 and requests
 * another. executeBindings, run later by the ViewDataBinding base class, takes and clears the mask
 * under the object lock and reapplies the listeners if either bit is set.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.tool.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only rlv is looked up by id, at binding slot 4. Slots 0 to 3 (the root LinearLayout and
        // the three images) are found by mapBindings through the tags the layout gives them, which
        // is why the constructor clears those tags.
        sViewsWithIds.put(R.id.rlv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mCommunityHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means rebind everything. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, matching indexes 0 to 4 read from the bindings array
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.imgAdd.setTag(null);
        this.imgLike.setTag(null);
        this.imgSendMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because executeBindings tests both bits together.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setCommunityHandler reports through notifyPropertyChanged. Any
        // other id is refused by returning false, and no state changes.
        if (3 == variableId) {
            setCommunityHandler((com.yy.tool.fragment.CommunityFragment.CommunityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunityHandler(@Nullable com.yy.tool.fragment.CommunityFragment.CommunityHandler CommunityHandler) {
        this.mCommunityHandler = CommunityHandler;
        synchronized(this) {
            // Example: right after construction the mask is 0x2. Setting a handler makes it 0x3,
            // and the next executeBindings sees (0x3 & 0x3) != 0 and rewires the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable fields are registered
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A handler set while the rebind runs
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.CommunityFragment.CommunityHandler communityHandler = mCommunityHandler;
        OnClickListenerImpl communityHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One OnClickListenerImpl is created lazily and reused, and setValue swaps in the
            // current handler. When the handler is null the local stays null, so the three views
            // have their click listeners removed.
            if (communityHandler != null) {
                // read CommunityHandler::onClick
                communityHandlerOnClickAndroidViewViewOnClickListener = (((mCommunityHandlerOnClickAndroidViewViewOnClickListener == null) ? (mCommunityHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommunityHandlerOnClickAndroidViewViewOnClickListener).setValue(communityHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three images share one listener, so the handler can only tell them apart by the
            // View passed to onClick.
            this.imgAdd.setOnClickListener(communityHandlerOnClickAndroidViewViewOnClickListener);
            this.imgLike.setOnClickListener(communityHandlerOnClickAndroidViewViewOnClickListener);
            this.imgSendMsg.setOnClickListener(communityHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener reaches the views only with a non-null handler, because setValue returns
         * null for a null one and that null is what executeBindings sets.
         */
        private com.yy.tool.fragment.CommunityFragment.CommunityHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.CommunityFragment.CommunityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
