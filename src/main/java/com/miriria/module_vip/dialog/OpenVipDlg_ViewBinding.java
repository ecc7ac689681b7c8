/*
 * Binds the dialog's views into the fields of an OpenVipDlg and sends clicks on three of them to
 * its onViewClicked(View); unbind() undoes both. The constructor fills the target's fields and
 * also keeps the three clicked views in its own fields, because unbind() needs them to remove
 * their listeners. So unbind() must come after construction and may run only once.
 */
package com.miriria.module_vip.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_vip.R;

public class OpenVipDlg_ViewBinding implements Unbinder {
  public OpenVipDlg target;

  public View viewOpenVip;

  public View viewClose;

  public View viewPayTypeLl;

  @UiThread
  public OpenVipDlg_ViewBinding(OpenVipDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here instead of leaving a null field.
    target.mPayWayRv = Utils.findRequiredViewAsType(source, R.id.mPayWayRv, "field 'mPayWayRv'", RecyclerView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
    target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    viewPayTypeLl = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceRCV = Utils.findRequiredViewAsType(source, R.id.price_rcv, "field 'priceRCV'", RecyclerView.class);
    // The dialog has no field for this view. Only viewOpenVip keeps hold of it, and unbind()
    // clears its listener through that.
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipDlg target = this.target;
    // A second unbind() finds target already null and throws, so each binding is paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayWayRv = null;
    target.payType = null;
    target.payTypeLl = null;
    target.priceRCV = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the dialog once it is unbound.
    viewPayTypeLl.setOnClickListener(null);
    viewPayTypeLl = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
