/*
 * Typed field for a layout whose only bound view is a RecyclerView, set once by the generated
 * subclass.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoTwoBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentVideoTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
