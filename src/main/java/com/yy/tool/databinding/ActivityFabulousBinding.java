/*
 * Gives typed access to the back image and the list of the fabulous screen layout, together with a
 * bindable FabulousHandler. It builds such bindings by inflating R.layout.activity_fabulous or by
 * attaching to a view already inflated from it. Overloads without a component forward
 * DataBindingUtil's default component to those that take one, and storing the handler is left to a
 * subclass's setFabulousHandler.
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
import com.yy.tool.activity.FabulousActivity;

public abstract class ActivityFabulousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Returned as is by getFabulousHandler; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected FabulousActivity.FabulousHandler mFabulousHandler;

  protected ActivityFabulousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView rlv) {
    // Keeps the views located by the subclass in final fields that never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  public abstract void setFabulousHandler(@Nullable FabulousActivity.FabulousHandler fabulousHandler);

  @Nullable
  public FabulousActivity.FabulousHandler getFabulousHandler() {
    return mFabulousHandler;
  }

  @NonNull
  public static ActivityFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityFabulousBinding>inflateInternal(inflater, R.layout.activity_fabulous, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFabulousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached, and placing it is left to the caller.
    return ViewDataBinding.<ActivityFabulousBinding>inflateInternal(inflater, R.layout.activity_fabulous, null, false, component);
  }

  public static ActivityFabulousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFabulousBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the activity_fabulous layout id over the given view and casts it to
    // this type.
    return (ActivityFabulousBinding)bind(component, view, R.layout.activity_fabulous);
  }
}
