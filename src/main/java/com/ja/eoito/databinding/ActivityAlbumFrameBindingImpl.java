/*
 * Wires the album-frame layout to its binding. The constructor maps the inflated tree into a
 * 26-slot array, hands the slots to the base class fields and schedules a first bind. Setting the
 * frame handler sets a dirty bit and requests a rebind. executeBindings then reads the flags once
 * and gives all 16 clickable views one shared listener that forwards to the handler, or null when
 * no handler is set.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;

public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go to slots 17 to 25. Slots 0 to 16 hold
        // the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_frame, 17);
        sViewsWithIds.put(R.id.frame_indicator, 18);
        sViewsWithIds.put(R.id.ll_frame_list, 19);
        sViewsWithIds.put(R.id.tv_background, 20);
        sViewsWithIds.put(R.id.background_indicator, 21);
        sViewsWithIds.put(R.id.ll_background_list, 22);
        sViewsWithIds.put(R.id.layout_canvas, 23);
        sViewsWithIds.put(R.id.frame_container, 24);
        sViewsWithIds.put(R.id.img_photo, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFrameHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAlbumFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index (25) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot order is 1 back, 2 tvDone, 3 llFrame, 4
        // llBackground, 5 to 10 imgFrame1 to imgFrame6, and 11 to 16 imgBg1 to imgBg6, which are
        // exactly the views that get the listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate slots 1 to 16, once those views are
        // bound to fields.
        for (int i = 1; i <= 16; i++) {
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
                // Bit 0x2 means rebind everything and bit 0x1 marks a handler change; both fall
                // inside the 0x3 mask that executeBindings checks.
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
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setFrameHandler notifies. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setFrameHandler((com.ja.eoito.activity.AlbumFrameActivity.FrameClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrameHandler(@Nullable com.ja.eoito.activity.AlbumFrameActivity.FrameClickListener FrameHandler) {
        this.mFrameHandler = FrameHandler;
        synchronized(this) {
            // The dirty bit is set under the lock before the rebind request, so the pending bind
            // sees the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.AlbumFrameActivity.FrameClickListener frameHandler = mFrameHandler;
        android.view.View.OnClickListener frameHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, the listener stays null, and that clears any listener set
            // by an earlier bind.
            if (frameHandler != null) {
                // read frameHandler::onClick
                frameHandlerOnClickAndroidViewViewOnClickListener = (((mFrameHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFrameHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFrameHandlerOnClickAndroidViewViewOnClickListener).setValue(frameHandler));
            }
            // One listener instance serves all 16 views; the handler tells them apart by the View
            // passed to onClick.
            this.back.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llFrame.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llBackground.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.AlbumFrameActivity.FrameClickListener value;
        /**
         * The instance is reused across rebinds with only its target swapped. A null target
         * returns null, so the views get no listener.
         */
        public OnClickListenerImpl setValue(com.ja.eoito.activity.AlbumFrameActivity.FrameClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views hold this listener only after setValue received a non-null handler, so value
            // is set whenever a click arrives.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
