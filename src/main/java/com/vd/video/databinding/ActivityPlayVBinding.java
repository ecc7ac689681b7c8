/*
 * Typed view fields for the playback screen: a back image, a JzvdStd player and a report text. The
 * generated subclass finds these views and passes them into this constructor, which stores them
 * for the lifetime of the binding.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.JzvdStd;

public abstract class ActivityPlayVBinding extends PlainBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final JzvdStd player;

  @NonNull
  public final TextView report;

  protected ActivityPlayVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, JzvdStd player, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.player = player;
    this.report = report;
  }
}
