/*
 * Holds the layout's view handles and one bindable click handler. FragmentMineBindingImpl finds
 * each view, passes it to the constructor, and turns the handler into a single listener on seven
 * of these views. The fields are final, so callers reach the same view objects for the binding's
 * whole life. imgHead, imgSex, tvName, tvVipTime and layoutWallet get no binding logic here;
 * callers use them directly.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callUsLl;

  @NonNull
  public final LinearLayout editUserInfoLl;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final LinearLayout version;

  @NonNull
  public final LinearLayout vipCenterLl;

  /**
   * Read by executeBindings on each rebind. Its onClick serves every clickable row; null leaves
   * those rows with no listener.
   */
  @Bindable
  protected MineFragment.MineFragmentClickHandler mMineHandler;

  /**
   * Views must arrive in this parameter order. Most share a type, so swapping two, such as
   * callUsLl and feedbackLl, still compiles but wires the wrong view to the field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callUsLl, LinearLayout editUserInfoLl, TextView exitLogin, LinearLayout feedbackLl,
      ImageView imgHead, ImageView imgSex, LinearLayout layoutWallet, TextView logout, TextView tvName,
      TextView tvVipTime, LinearLayout version, LinearLayout vipCenterLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUsLl = callUsLl;
    this.editUserInfoLl = editUserInfoLl;
    this.exitLogin = exitLogin;
    this.feedbackLl = feedbackLl;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.layoutWallet = layoutWallet;
    this.logout = logout;
    this.tvName = tvName;
    this.tvVipTime = tvVipTime;
    this.version = version;
    this.vipCenterLl = vipCenterLl;
  }

  /**
   * The implementation stores the handler, sets dirty bit 0x1 and schedules a rebind; null is
   * accepted.
   */
  public abstract void setMineHandler(@Nullable MineFragment.MineFragmentClickHandler mineHandler);
}
