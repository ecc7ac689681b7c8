/*
 * Declares the edit-user screen's binding: final references to the back and head images, the name
 * and signature fields, the nickname layout and the save text, each set once by the constructor.
 * It also holds a bindable event handler that subclasses store and rebind through setEventHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtSign;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout layoutNickname;
    @NonNull
    public final TextView tvSave;
    public abstract void setEventHandler(@Nullable com.yy.tool.activity.EditUserActivity.EditUserClickHandler eventHandler);

    /**
     * Subclasses write this only through setEventHandler, which also marks it dirty and schedules
     * a rebind; assigning the field directly skips both steps.
     */
    @Bindable
    public com.yy.tool.activity.EditUserActivity.EditUserClickHandler eventHandler;

    public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , EditText edtName
        , EditText edtSign
        , ImageView ivHead
        , LinearLayout layoutNickname
        , TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.edtName = edtName;
        this.edtSign = edtSign;
        this.ivHead = ivHead;
        this.layoutNickname = layoutNickname;
        this.tvSave = tvSave;
    }

}
