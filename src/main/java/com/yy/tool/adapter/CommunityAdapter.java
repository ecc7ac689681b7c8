/*
 * Binds each community post card: the author and text through FabulousAdapter.showCircle, and the
 * post's first resource as a centre-cropped picture.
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
 * 社区卡片: 作者, 文字, 第一张图
 */
public class CommunityAdapter extends BaseQuickAdapter<TotalCircleEntity, BaseViewHolder> {

    public CommunityAdapter(Context context, ArrayList<TotalCircleEntity> data) {
        super(R.layout.item_community, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TotalCircleEntity item) {
        FabulousAdapter.showCircle(holder, item);
        // With no resources the load gets null, which makes Glide clear the image so a recycled
        // card does not keep the previous post's picture.
        Glide.with(holder.itemView).load(item.getResources().isEmpty() ? null : item.getResources().get(0))
                .centerCrop().into((ImageView) holder.getView(R.id.img_content));
    }
}
