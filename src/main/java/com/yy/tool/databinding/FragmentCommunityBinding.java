/*
 * Holds typed references to four views of the community layout, plus a CommunityHandler variable
 * whose setter a concrete subclass implements. Callers get an instance through inflate, which
 * inflates R.layout.fragment_community, or through bind, which wraps a view already inflated from
 * that layout. Both routes go through ViewDataBinding helpers and return this abstract type.
 * Afterwards callers pass a handler to setCommunityHandler, and getCommunityHandler only reads the
 * stored field back.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.R;
import com.yy.tool.fragment.CommunityFragment;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView imgSendMsg;

    @NonNull
    public final RecyclerView rlv;

    @Bindable
    protected CommunityFragment.CommunityHandler mCommunityHandler;

    /**
     * The view arguments are assigned to the final fields in the order given, so a subclass must
     * pass them in this order. Three of them share the ImageView type, so swapping two would still
     * compile and expose the wrong view under each name.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAdd, ImageView imgLike, ImageView imgSendMsg, RecyclerView rlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgLike = imgLike;
        this.imgSendMsg = imgSendMsg;
        this.rlv = rlv;
    }

    public abstract void setCommunityHandler(@Nullable CommunityFragment.CommunityHandler communityHandler);
    @Nullable
    public CommunityFragment.CommunityHandler getCommunityHandler() {
        return mCommunityHandler;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
        // delegate to the deprecated overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root view has no parent until the
        // caller adds it to a hierarchy.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }
    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.fragment_community. The result of the
        // base bind is cast to this type.
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
