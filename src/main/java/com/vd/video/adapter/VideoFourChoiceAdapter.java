/*
 * Shows a list of videos: each row gets its video image loaded into the R.id.img view and its
 * video title set on R.id.title, while the caller supplies the item layout and the first list of
 * rows, and LoadMoreModule lets the list page in more rows.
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

public class VideoFourChoiceAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public VideoFourChoiceAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListResponse item) {
        // Both lines call getVideoVo() on the row without a check, so each row must carry a video
        // object.
        ImageLoader.loadImage(holder.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        holder.setText(R.id.title, item.getVideoVo().getTitle());
    }
}
