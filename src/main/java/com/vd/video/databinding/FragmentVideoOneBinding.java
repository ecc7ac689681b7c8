/*
 * Abstract binding for the fragment_video_one layout. It exposes three RecyclerViews as final
 * fields and hands the remaining arguments to PlainBinding.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoOneBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvNew;

  @NonNull
  public final RecyclerView rcvWel;

  protected FragmentVideoOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvHot, RecyclerView rcvNew, RecyclerView rcvWel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHot = rcvHot;
    this.rcvNew = rcvNew;
    this.rcvWel = rcvWel;
  }
}
