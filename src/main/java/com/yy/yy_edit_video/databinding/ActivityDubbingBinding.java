/*
 * Exposes a back button, a loading view and a ListenerVideoView, plus a bindable back-click
 * handler. ActivityDubbingBindingImpl finds the views and attaches the handler's listener to the
 * back button only. loadingView and videoView get no binding logic here; callers use them
 * directly.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.view.ListenerVideoView;

public abstract class ActivityDubbingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ListenerVideoView videoView;

  @Bindable
  protected DubbingActivity.DubbingBackClickHandler mDubbingHandler;

  /**
   * Argument order must match the subclass call: back, then loadingView, then videoView.
   */
  protected ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View loadingView, ListenerVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

  public abstract void setDubbingHandler(@Nullable DubbingActivity.DubbingBackClickHandler dubbingHandler);
}
