/*
 * Holds a back button, two row views and a bindable click handler. ActivityChooseItemBindingImpl
 * finds the views and passes them here, and on each bind it attaches one listener that forwards
 * clicks from all three views to the handler.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.ChooseItemActivity;

public abstract class ActivityChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llPeiyin;

  @Bindable
  protected ChooseItemActivity.ChooseItemClickHandler mItemEventHandler;

  /**
   * Views must arrive in this order. llCut and llPeiyin share a type, so swapping them compiles
   * but mis-wires the two fields.
   */
  protected ActivityChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llCut, LinearLayout llPeiyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llCut = llCut;
    this.llPeiyin = llPeiyin;
  }

  public abstract void setItemEventHandler(@Nullable ChooseItemActivity.ChooseItemClickHandler itemEventHandler);
}
