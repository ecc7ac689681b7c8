/*
 * Shows videos as image-and-title items whose heights follow a repeating four-item pattern.
 * onBindViewHolder first sets each item's height from its position and then hands over to the base
 * adapter, which calls convert to load the image and the title. The context given at construction
 * is used only to turn dp into pixels.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DisplayUtils;
import shared.core.base.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vd.video.R;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public class VideoThreeAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public VideoThreeAdapter(Context context, int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int height = 0;
        // Positions 0 and 3 mod 4 get 180dp and positions 1 and 2 get 240dp. For example, position
        // 5 gives 5 % 4 = 1, which is 240dp. Every non-negative position hits a case, so the
        // height never stays 0.
        switch (position % 4) {
            case 0:
            case 3:
                height = DisplayUtils.dpToPx(context, 180);
                break;
            case 1:
            case 2:
                height = DisplayUtils.dpToPx(context, 240);
                break;
        }
        // The item's existing layout params are changed and set back so the view is laid out again
        // at the new height. The item view must already have layout params.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);
        // The base bind runs after the resize, so convert fills an item that already has the size
        // for this position.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListResponse item) {
        ImageLoader.loadImage(holder.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        holder.setText(R.id.title, item.getVideoVo().getTitle());
    }
}
