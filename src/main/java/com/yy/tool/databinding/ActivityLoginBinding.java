/*
 * Abstract binding for the login screen. It has final references to the agreement checkbox, the
 * login button and the agreement label, plus the bindable LoginHandler that subclasses store
 * through setLoginHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView rwAgreement;

  @Bindable
  protected LoginActivity.LoginHandler mLoginHandler;

  /**
   * Each view argument goes into the field of the same name; the handler is not set here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView loginBtn, TextView rwAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.rwAgreement = rwAgreement;
  }

  public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);
}
