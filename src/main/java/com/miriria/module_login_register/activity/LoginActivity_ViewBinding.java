/*
 * Binds LoginActivity's phone, code, agreement check box and agreement text views from the source
 * view. Clicks on the get-code and login views go to target.onClick through one debouncing
 * listener. unbind runs once: it nulls the target's fields, detaches both listeners and drops the
 * view references, and a second call throws IllegalStateException.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners, because the
   * activity has no fields for them.
   */
  public View getCodeView;

  public View loginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The shared listener filters repeat taps before forwarding, so LoginActivity.onClick tells
    // the two views apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    };
    // The lookup fails when the view is absent. The description string names the bound method in
    // that failure.
    getCodeView = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
    getCodeView.setOnClickListener(click);
    loginView = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // this.target is nulled just below, so a null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.cbAgree = null;
    target.tvAgreement = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
