/*
 * A FrameLayout that inflates a layout holding title, content and agree texts, and binds them with
 * ButterKnife in its constructor. The setters write straight into the bound TextViews.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout {

  @BindView(R2.id.contentTv)
  public TextView contentTv;
  @BindView(R2.id.titleTv)
  public TextView titleTv;
  @BindView(R2.id.agreeTv)
  public TextView agreeTv;

  public TextDialog(@NonNull Context context) {
    super(context);
    // Inflating with this as root attaches the layout as a child, so ButterKnife can then find all
    // three views inside it.
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_text2, this);
    ButterKnife.bind(this, view);
  }

  public void setContentStr(String contentStr) {
    contentTv.setText(contentStr);
  }

  public void setTitle(String title) {
    titleTv.setText(title);
  }
}
