/*
 * Abstract view binding for the feedback screen. It keeps final references to the back button, the
 * contact and content inputs and the submit label, and a subclass implements setEventHandler for
 * the public bindable eventHandler field.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText edtContact;
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final TextView tvSubmit;
    public abstract void setEventHandler(@Nullable com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler eventHandler);

    @Bindable
    public com.yy.tool.activity.FeedbackActivity.FeedbackClickHandler eventHandler;

    /**
     * View arguments must come in the order of the fields they fill: back button, contact input,
     * content input, then submit label.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , EditText edtContact
        , EditText edtContent
        , TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.edtContact = edtContact;
        this.edtContent = edtContent;
        this.tvSubmit = tvSubmit;
    }

}
