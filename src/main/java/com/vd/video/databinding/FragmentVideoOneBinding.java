package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoOneBinding extends PlainBinding {
  @NonNull
  public final RecyclerView a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final RecyclerView c;

  protected FragmentVideoOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView a, RecyclerView b, RecyclerView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
