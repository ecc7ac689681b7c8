/*
 * Abstract binding for a layout with a single RecyclerView. It passes the component, the root and
 * the local field count up to PlainBinding, and it keeps rcvCard as a final field.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFiveBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rcvCard;

  protected FragmentVideoFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCard = rcvCard;
  }
}
