/*
 * Binds liked posts and reports taps on each row's unlike view to the listener, by position; the
 * row itself gets no click handler here. showCircle holds the binding code shared with
 * CommunityAdapter.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.tool.R;

import java.util.ArrayList;

/**
 * 点赞过的动态, 可取消点赞
 */
public class FabulousAdapter extends BaseQuickAdapter<TotalCircleEntity, BaseViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    public FabulousAdapter(Context context, ArrayList<TotalCircleEntity> data, OnClickListener listener) {
        super(R.layout.item_fabulous, data);
        // Only views registered here raise child clicks, so the listener hears tv_unlike alone.
        addChildClickViewIds(R.id.tv_unlike);
        setOnItemChildClickListener((adapter, view, position) -> listener.onClick(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TotalCircleEntity item) {
        showCircle(holder, item);
    }

    /** 作者头像, 昵称与动态文字 */
    static void showCircle(BaseViewHolder holder, TotalCircleEntity item) {
        // getUserVo is read twice and has to be non-null. Both adapters rely on their item layouts
        // having tv_name, tv_content and img_head.
        holder.setText(R.id.tv_name, item.getUserVo().getNick()).setText(R.id.tv_content, item.getContent());
        Glide.with(holder.itemView).load(item.getUserVo().getFace()).circleCrop().into((ImageView) holder.getView(R.id.img_head));
    }
}
