/*
 * Abstract binding for the fragment_video_four layout. It exposes three RecyclerViews as final
 * fields and hands the remaining arguments to PlainBinding.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFourBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rcvChoice;

  @NonNull
  public final RecyclerView rcvPopular;

  @NonNull
  public final RecyclerView rcvTop;

  /**
   * FragmentVideoFourBindingImpl passes binding slots 1, 2 and 3 in this order.
   */
  protected FragmentVideoFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvChoice, RecyclerView rcvPopular, RecyclerView rcvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvChoice = rcvChoice;
    this.rcvPopular = rcvPopular;
    this.rcvTop = rcvTop;
  }
}
