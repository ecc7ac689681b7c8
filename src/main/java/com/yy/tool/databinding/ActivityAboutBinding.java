/*
 * Abstract view binding for the about screen. It holds final references to the back button, the
 * logo, two item rows and the name and version labels, and a subclass fills them through the
 * constructor. The click handler lives in the public bindable eventHandler field and is set
 * through the abstract setEventHandler, which a subclass implements.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout layoutItem1;
    @NonNull
    public final LinearLayout layoutItem2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVersion;
    public abstract void setEventHandler(@Nullable com.yy.tool.activity.AboutActivity.AboutClickHandler eventHandler);

    @Bindable
    public com.yy.tool.activity.AboutActivity.AboutClickHandler eventHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
     * field of the same name.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView imgLogo
        , LinearLayout layoutItem1
        , LinearLayout layoutItem2
        , TextView tvName
        , TextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.imgLogo = imgLogo;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }

}
