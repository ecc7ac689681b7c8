/*
 * Shows one row per user with nickname, signature and a circle-cropped avatar. A tapped row's
 * position goes to the listener, which has to look the user up itself.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.entity.UserEntity;
import com.yy.tool.R;

import java.util.ArrayList;

/**
 * 心动列表: 点一行去聊天
 */
public class ActivityHeartAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    public ActivityHeartAdapter(Context context, ArrayList<UserEntity> data, OnClickListener listener) {
        super(R.layout.item_heart, data);
        // Only the position reaches the listener; the adapter and view from the click are dropped.
        setOnItemClickListener((adapter, view, position) -> listener.onClick(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserEntity item) {
        holder.setText(R.id.tv_name, item.getNick()).setText(R.id.tv_sign, item.getSign());
        // Passing the item view to Glide ties the load to that row, and circleCrop makes the
        // avatar round.
        Glide.with(holder.itemView).load(item.getFace()).circleCrop().into((ImageView) holder.getView(R.id.img_head));
    }
}
