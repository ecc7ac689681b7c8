package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFiveBinding extends PlainBinding {
  @NonNull
  public final RecyclerView a;

  protected FragmentVideoFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
