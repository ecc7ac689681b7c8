/*
 * Abstract binding for the watermark-text dialog. It holds final references to the close and
 * confirm labels and the watermark input, plus the bindable WatermarkHandler that subclasses store
 * through setHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public abstract class DialogChangeWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etWatermark;

  @Bindable
  protected ChangeWatermarkTextDialog.WatermarkHandler mHandler;

  /**
   * Arguments fill the fields of the same name; the slot positions are decided by the subclass.
   */
  protected DialogChangeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView confirm, EditText etWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.etWatermark = etWatermark;
  }

  public abstract void setHandler(@Nullable ChangeWatermarkTextDialog.WatermarkHandler handler);
}
