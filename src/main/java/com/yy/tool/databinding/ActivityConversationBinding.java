/*
 * Holds typed references to the views of the conversation screen layout and a bindable click
 * handler. Its static factories produce a binding either by inflating
 * R.layout.activity_conversation or by attaching to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, and those hand the layout id to ViewDataBinding. Storing the handler is left to the
 * subclass's setter, such as the one in ActivityConversationBindingImpl, which also schedules the
 * views to be rebound.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.R;
import com.yy.tool.activity.ConversationActivity;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Handler returned by getConversatoinHandler; it stays null until a setter call supplies one.
   */
  @Bindable
  protected ConversationActivity.ConversationHandler mConversatoinHandler;

  /**
   * Receives the views the subclass has already located and keeps them in final fields, so each
   * field refers to the same view for the life of the binding.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, ImageView imgSend, ImageView imgSetting,
      RelativeLayout rlBottom, RecyclerView rlv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.imgSend = imgSend;
    this.imgSetting = imgSetting;
    this.rlBottom = rlBottom;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  public abstract void setConversatoinHandler(
      @Nullable ConversationActivity.ConversationHandler conversatoinHandler);

  @Nullable
  public ConversationActivity.ConversationHandler getConversatoinHandler() {
    return mConversatoinHandler;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the activity_conversation layout id over an existing view and casts
    // the base result to this type.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
