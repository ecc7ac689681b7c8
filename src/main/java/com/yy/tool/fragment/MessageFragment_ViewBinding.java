/*
 * Binds a MessageFragment's message list, system-message text views and the sys_ll click target
 * from an inflated view, then releases them; unbind must follow construction once, because a
 * second call throws.
 */
package com.yy.tool.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kanamei.chdraw.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View sysLlView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.msgRcv = Utils.findRequiredViewAsType(source, R.id.msgRcv, "field 'msgRcv'", RecyclerView.class);
    target.sysMsgContent = Utils.findRequiredViewAsType(source, R.id.sys_msg_content, "field 'sysMsgContent'", TextView.class);
    target.sysMsgRed = Utils.findRequiredViewAsType(source, R.id.sys_msg_red, "field 'sysMsgRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sys_ll, "method 'onClick'");
    sysLlView = view;
    // The debouncing wrapper lets rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the check above.
    this.target = null;

    target.msgRcv = null;
    target.sysMsgContent = null;
    target.sysMsgRed = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    sysLlView.setOnClickListener(null);
    sysLlView = null;
  }
}
