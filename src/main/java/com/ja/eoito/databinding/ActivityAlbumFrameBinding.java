/*
 * Declares the binding for the album-frame screen. It has one final field per view, filled once by
 * the subclass constructor, and a bindable click handler whose setter the subclass implements.
 * Callers reach the views through these typed fields with no lookups. Which views get the handler
 * is decided in ActivityAlbumFrameBindingImpl.executeBindings.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.AlbumFrameActivity;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View backgroundIndicator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View frameIndicator;

  /**
   * imgBg1 to imgBg6, imgFrame1 to imgFrame6, back, tvDone, llFrame and llBackground all receive
   * the handler's click listener on each rebind.
   */
  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgBg5;

  @NonNull
  public final ImageView imgBg6;

  @NonNull
  public final ImageView imgFrame1;

  @NonNull
  public final ImageView imgFrame2;

  @NonNull
  public final ImageView imgFrame3;

  @NonNull
  public final ImageView imgFrame4;

  @NonNull
  public final ImageView imgFrame5;

  @NonNull
  public final ImageView imgFrame6;

  /**
   * No listener is set on imgPhoto, layoutCanvas, frameContainer, the two list layouts, the
   * indicators, tvFrame or tvBackground.
   */
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final FrameLayout layoutCanvas;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBackgroundList;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llFrameList;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFrame;

  /**
   * Written only through setFrameHandler. A null value leaves the clickable views with no listener
   * after the next rebind.
   */
  @Bindable
  protected AlbumFrameActivity.FrameClickListener mFrameHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View backgroundIndicator, FrameLayout frameContainer, View frameIndicator,
      ImageView imgBg1, ImageView imgBg2, ImageView imgBg3, ImageView imgBg4, ImageView imgBg5,
      ImageView imgBg6, ImageView imgFrame1, ImageView imgFrame2, ImageView imgFrame3, ImageView imgFrame4,
      ImageView imgFrame5, ImageView imgFrame6, ImageView imgPhoto, FrameLayout layoutCanvas,
      LinearLayout llBackground, LinearLayout llBackgroundList, LinearLayout llFrame,
      LinearLayout llFrameList, TextView tvBackground, TextView tvDone, TextView tvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backgroundIndicator = backgroundIndicator;
    this.frameContainer = frameContainer;
    this.frameIndicator = frameIndicator;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgBg5 = imgBg5;
    this.imgBg6 = imgBg6;
    this.imgFrame1 = imgFrame1;
    this.imgFrame2 = imgFrame2;
    this.imgFrame3 = imgFrame3;
    this.imgFrame4 = imgFrame4;
    this.imgFrame5 = imgFrame5;
    this.imgFrame6 = imgFrame6;
    this.imgPhoto = imgPhoto;
    this.layoutCanvas = layoutCanvas;
    this.llBackground = llBackground;
    this.llBackgroundList = llBackgroundList;
    this.llFrame = llFrame;
    this.llFrameList = llFrameList;
    this.tvBackground = tvBackground;
    this.tvDone = tvDone;
    this.tvFrame = tvFrame;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind, instead of wiring
   * listeners at once.
   */
  public abstract void setFrameHandler(@Nullable AlbumFrameActivity.FrameClickListener frameHandler);
}
