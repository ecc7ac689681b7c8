/*
 * Connects the video fragment layout to a ClickHandler. The constructor takes the views found in
 * the layout, passes them to the base binding and schedules a first rebind. Setting the handler
 * marks a dirty bit and asks for a rebind. executeBindings then reads and clears the dirty bits
 * under the lock and puts one shared ViewClickListener on the play and refresh views, or clears
 * their listeners when no handler is set. That listener passes each click to the handler's
 * onViewClick.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vd.video.R;

public class FragmentVideoSevenBindingImpl extends FragmentVideoSevenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array. Slot 0 is the root, and slots 1 and
        // 2 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public com.vd.video.databinding.FragmentVideoSevenBindingImpl.ViewClickListener mClickHandlerOnViewClickAndroidViewViewOnClickListener;

    public FragmentVideoSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills, which covers indexes 0 to 6 that the
        // other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVideoSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange ignoring every field
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // invalidateAll marks flag 0x2, so the first executeBindings sets the click listeners even
        // before a handler exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in. executeBindings tests both bits
                // together through mask 0x3, so either bit causes the listeners to be bound again.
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
        // Only the handler variable id is accepted, and any other id returns false. The cast
        // throws ClassCastException if the object passed is not a ClickHandler.
        if (shared.core.base.BR.handler == variableId) {
            setHandler((com.vd.video.fragment.VideoSevenFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.vd.video.fragment.VideoSevenFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is set under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(shared.core.base.BR.handler);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.vd.video.fragment.VideoSevenFragment.ClickHandler Handler = mHandler;
        // stays null while no handler is set, which clears the click listeners
        com.vd.video.databinding.FragmentVideoSevenBindingImpl.ViewClickListener HandlerOnViewClickListener = null;

        // The listener object is created once on first need and then reused, with each rebind
        // pointing it at the current handler.
        if (((dirtyFlags & 0x3L) != 0) && (Handler != null)) {
                    if (mClickHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                        mClickHandlerOnViewClickAndroidViewViewOnClickListener = new ViewClickListener();
                    }
                    HandlerOnViewClickListener = mClickHandlerOnViewClickAndroidViewViewOnClickListener.bindListener(Handler);
        }
        // For example, after setHandler(null) the flags are 0x1, so the block above is skipped,
        // HandlerOnViewClickListener stays null, and both views lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.play.setOnClickListener(HandlerOnViewClickListener);
            this.refresh.setOnClickListener(HandlerOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewClickListener implements android.view.View.OnClickListener{
        public com.vd.video.fragment.VideoSevenFragment.ClickHandler listener;
        /**
         * Returns null for a null handler so no listener is installed; otherwise it stores the
         * handler and returns itself.
         */
        public ViewClickListener bindListener(com.vd.video.fragment.VideoSevenFragment.ClickHandler listener){
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This needs listener to be non-null. executeBindings installs this instance only
            // after binding it to a non-null handler.
            this.listener.onViewClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
