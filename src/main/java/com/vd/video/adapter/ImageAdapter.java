/*
 * Banner adapter that shows each VideoListResponse as an image with its title, both read from the
 * item's video object. onCreateHolder inflates one banner_six view per holder and sizes it to fill
 * the banner. onBindView then loads that item's image URL and title into the holder.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import shared.core.base.util.ImageLoader;

import com.vd.video.R;
import com.youth.banner.adapter.BannerAdapter;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public class ImageAdapter extends BannerAdapter<VideoListResponse, ImageHolder> {

    /**
     * Used only to get the LayoutInflater when holders are created.
     */
    public Context context;

    public ImageAdapter(Context context, List<VideoListResponse> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, VideoListResponse data, int position, int size) {
        ImageLoader.loadImage(holder.imageView, data.getVideoVo().getImageUrl(), false);
        holder.titleView.setText(data.getVideoVo().getTitle());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the root in the XML are dropped, so the next
        // line sets MATCH_PARENT on both axes explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_six, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }
}
