/*
 * Holds the views of the video playback layout: the back ImageView and the VideoView, both
 * non-null. It also holds a bindable BackClickHandler field. Subclasses implement setEventHandler
 * to receive that handler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final VideoView video;
    public abstract void setEventHandler(@Nullable com.yy.tool.activity.PlayVideoActivity.BackClickHandler eventHandler);

    @Bindable
    public com.yy.tool.activity.PlayVideoActivity.BackClickHandler eventHandler;

    public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , VideoView video
        ) {
        // The ViewDataBinding superclass is built first from the binding component, root view and
        // local field count, and only then are the two view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.video = video;
    }

}
