/*
 * Binds QuitTeenagerActivity's views and click handling. The constructor finds the views in the
 * source view, assigns the target's fields, and sends clicks from six of them through one
 * DebouncingOnClickListener to target.onClick. unbind reverses this once; a second call throws
 * IllegalStateException.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class QuitTeenagerActivity_ViewBinding implements Unbinder {
  public QuitTeenagerActivity target;

  public View backView;

  @UiThread
  public QuitTeenagerActivity_ViewBinding(final QuitTeenagerActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is missing or the view has another type. The description string
    // names the binding in that failure.
    target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1' and method 'onClick'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2' and method 'onClick'", TextView.class);
    target.tv_pass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tv_pass3' and method 'onClick'", TextView.class);
    target.tv_pass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tv_pass4' and method 'onClick'", TextView.class);
    // edt_pass takes no click listener, so it is left out of both listener loops.
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done' and method 'onClick'", TextView.class);
    // The back view has no field on the target. Keeping it here lets unbind clear its listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // A single shared listener filters repeat taps before forwarding to target.onClick, which
    // tells the six views apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    };
    for (View view : new View[]{backView, target.tv_done, target.tv_pass1, target.tv_pass2, target.tv_pass3, target.tv_pass4}) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitTeenagerActivity target = this.target;
    // this.target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared while the fields still hold the views; nulling the fields first would
    // lose those references.
    for (View view : new View[]{backView, target.tv_done, target.tv_pass1, target.tv_pass2, target.tv_pass3, target.tv_pass4}) {
      view.setOnClickListener(null);
    }
    backView = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.edt_pass = null;
    target.tv_done = null;
  }
}
