/*
 * Holds the views of a terms page layout: the back LinearLayout, the title TextView and the
 * WebView. The binding component, root and local field count go straight to ViewDataBinding.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webView = webView;
  }
}
