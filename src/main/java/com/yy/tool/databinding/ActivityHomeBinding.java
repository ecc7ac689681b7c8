/*
 * Abstract data-binding class for the home activity layout; it exposes the bottom navigation bar
 * view to the activity through the navigationBar field.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final EasyNavigationBar navigationBar;
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EasyNavigationBar navigationBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }

}
