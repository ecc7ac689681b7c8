/*
 * View binder for OrderListActivity. The constructor fills target.rlv and routes clicks on the
 * back view to target.onClick through a debouncing listener. unbind clears those references and
 * detaches the listener, and it can run only once.
 */
package com.lj.module_shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  public View backView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // The back view is kept in backView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
