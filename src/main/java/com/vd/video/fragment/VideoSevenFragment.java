/*
 * Shows one video at a time, its cover and title, taken from the first item of each presenter
 * response. Each request passes 1 and the current pageIndex and then advances it, so the first
 * load asks for page 1 and each "refresh" tap asks for the next page. The "play" button routes to
 * the player with the URL, image and title of the video held in videoListResponse.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.core.mvp.video.VideoPresenter;
import app.base.core.mvp.video.VideoView;
import shared.core.base.util.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vd.video.R;
import com.vd.video.databinding.FragmentVideoSevenBinding;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

/**
 * 单个视频 + 换一个
 */
public class VideoSevenFragment extends Fragment implements VideoView {
    public FragmentVideoSevenBinding fragmentVideoSevenBinding;
    public VideoPresenter presenter;
    /**
     * Next page to request; post-incremented at each request and never stepped back here.
     */
    public int pageIndex = 1;
    /**
     * The video on screen; null until the first non-empty response, and a later empty response
     * leaves the old video in place.
     */
    public VideoListResponse videoListResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentVideoSevenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_seven, container, false);
        // The layout's click bindings call into this handler for both buttons.
        fragmentVideoSevenBinding.setHandler(new ClickHandler());
        return fragmentVideoSevenBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoPresenter(this);
        // Sends page 1 and leaves pageIndex at 2 for the first refresh.
        presenter.requestPage(1, pageIndex++);

    }

    @Override
    public void onVideoList(List<VideoListResponse> result) {
        showVideoList(result);
    }

    @Override
    public void onLoadFailed(NetWordResult result, String errorMsg) {

    }

    public final void showVideoList(List<VideoListResponse> result) {
        if (result != null && result.size() > 0) {
            // Only the first item is used; any further items are ignored.
            videoListResponse = result.get(0);
            ImageLoader.loadImage(fragmentVideoSevenBinding.cover, videoListResponse.getVideoVo().getImageUrl(), false);
            fragmentVideoSevenBinding.title.setText(videoListResponse.getVideoVo().getTitle());
        } else {
            // The previous cover, title and videoListResponse stay as they were.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
        }
    }


    public class ClickHandler {
        public void onViewClick(View view) {
            if (view.getId() == R.id.play) {
                // A tap before the first response arrives does nothing.
                if (videoListResponse == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/video/video_play_activity")
                        .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                        .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                        .withString("title", videoListResponse.getVideoVo().getTitle())
                        .navigation();
            } else if (view.getId() == R.id.refresh) {
                // For example, after the initial load pageIndex is 2, so this sends 2 and leaves
                // 3.
                presenter.requestPage(1, pageIndex++);
            }
        }
    }
}
