/*
 * Quick adapter like the one-column version: each VideoListResponse fills img and title in the
 * layout passed in. It passes true to ImageLoader and adds a play-count label. LoadMoreModule
 * enables load-more paging.
 */
package com.vd.video.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import shared.core.base.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vd.video.R;
import com.yy.base.model.VideoListResponse;

import java.util.List;
import java.util.Random;

public class VideoSixAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public VideoSixAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListResponse item) {
        ImageLoader.loadImage(holder.getView(R.id.img), item.getVideoVo().getImageUrl(), true);
        holder.setText(R.id.title, item.getVideoVo().getTitle());
        // The count is a fresh random number from 0 to 999 on every bind, for example "437次播放", so
        // a rebound item can show a different value.
        holder.setText(R.id.play_time, new Random().nextInt(1000) + "次播放");
    }
}
