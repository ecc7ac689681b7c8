/*
 * Binding base for the pay web layout that exposes its WebView as a non-null final field. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the view.
 */
package com.miriria.module_vip.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
