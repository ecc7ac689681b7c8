/*
 * Shows a user profile card that cannot be cancelled. The constructor stores the entity and
 * callback until onCreate builds the window, fills the avatar and text views from the entity, and
 * wires three buttons. The heart and message buttons pass that same entity to the matching
 * callback method and then dismiss. The close button only dismisses.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yy.base.entity.UserEntity;
import com.yy.tool.R;

public class UserInfoDlg extends Dialog {

    private UserEntity userEntity;
    private OnClickListener listener;

    public interface OnClickListener {
        void onMsg(UserEntity userEntity);

        void onHeart(UserEntity userEntity);
    }

    public UserInfoDlg(Context context, UserEntity entity, OnClickListener listener) {
        super(context);
        this.userEntity = entity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_user);
        // The back key and outside taps are both disabled, so the dialog closes only through one
        // of the three buttons below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(R.color.trans);
        // 设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        // Full screen width and content height, centred.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ll_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs on the stored entity before dismiss.
                listener.onHeart(userEntity);
                dismiss();
            }
        });
        findViewById(R.id.ll_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMsg(userEntity);
                dismiss();
            }
        });
        ImageView headImg = findViewById(R.id.img_head);
        TextView tv_constellation = findViewById(R.id.tv_constellation);
        TextView tv_name = findViewById(R.id.tv_name);
        ImageView img_sex = findViewById(R.id.img_sex);
        TextView tv_sign = findViewById(R.id.tv_sign);
        // Glide loads the face value asynchronously and crops it to a circle.
        Glide.with(getContext()).load(userEntity.getFace()).circleCrop().into(headImg);
        tv_constellation.setText(userEntity.getConstellation());
        tv_name.setText(userEntity.getNick());
        tv_sign.setText(userEntity.getSign());
    }
}
