/*
 * Holds typed references to the views of the improve screen layout, plus a bindable
 * ImproveHandler. The views are a name field, three images, a LabelsView, two LinearLayout
 * sections and four text views. Its factories create such bindings by inflating
 * R.layout.activity_improve or by attaching to a view inflated from it. Overloads without a
 * component forward DataBindingUtil's default component to those that take one, and storing the
 * handler and rebinding are left to a subclass's setImproveHandler.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.yy.tool.R;
import com.yy.tool.activity.ImproveActivity;

public abstract class ActivityImproveBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llImprove1;

  @NonNull
  public final LinearLayout llImprove2;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  /**
   * Returned as is by getImproveHandler; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected ImproveActivity.ImproveHandler mImproveHandler;

  /**
   * Assigns the eleven views in the order the subclass passes them. Swapping two arguments of the
   * same type, such as the four TextViews or the three ImageViews, would bind the wrong view
   * without any error.
   */
  protected ActivityImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, ImageView imgDone, ImageView imgHead, ImageView imgNext, LabelsView labels,
      LinearLayout llImprove1, LinearLayout llImprove2, TextView tvConstellation,
      TextView tvFemale, TextView tvMale, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.imgDone = imgDone;
    this.imgHead = imgHead;
    this.imgNext = imgNext;
    this.labels = labels;
    this.llImprove1 = llImprove1;
    this.llImprove2 = llImprove2;
    this.tvConstellation = tvConstellation;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
  }

  public abstract void setImproveHandler(@Nullable ImproveActivity.ImproveHandler improveHandler);

  @Nullable
  public ImproveActivity.ImproveHandler getImproveHandler() {
    return mImproveHandler;
  }

  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component; attachToRoot decides whether the result is added to root or
    // only given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveBinding>inflateInternal(inflater, R.layout.activity_improve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityImproveBinding>inflateInternal(inflater, R.layout.activity_improve, null, false, component);
  }

  public static ActivityImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the activity_improve layout id over an existing view and casts it to
    // this type.
    return (ActivityImproveBinding)bind(component, view, R.layout.activity_improve);
  }
}
