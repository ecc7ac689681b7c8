/*
 * Builds a screen with an image banner above a vertical list, both fed by presenter requests of 20
 * per page. The first response after the view is created that has more than five items gives its
 * first five to videoList for the banner and the rest to the list; later responses only extend the
 * list. The adapter's load-more callback requests the next page, and a failure steps pageIndex
 * back so the same page is asked again. A banner or list tap routes to the player with the item's
 * URL, image and title.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.core.mvp.video.VideoPresenter;
import app.base.core.mvp.video.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.vd.video.R;
import com.vd.video.adapter.ImageAdapter;
import com.vd.video.adapter.VideoSixAdapter;
import com.vd.video.databinding.FragmentVideoSixBinding;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner + 列表
 */
public class VideoSixFragment extends Fragment implements VideoView, OnItemClickListener {
    public FragmentVideoSixBinding fragmentVideoSixBinding;
    public VideoPresenter presenter;
    /**
     * Page number for the next request; each request post-increments it and each failure
     * decrements it.
     */
    public int pageIndex = 1;
    public VideoSixAdapter adapter;
    /**
     * Banner items only; while empty, the banner has not been filled for the current view.
     */
    public List<VideoListResponse> videoList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentVideoSixBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_six, container, false);
        return fragmentVideoSixBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view starts its banner and list again from the first page
        adapter = null;
        videoList.clear();
        pageIndex = 1;
    }

    public final void loadVideos() {
        presenter = new VideoPresenter(this);
        // The first request sends page 1 and leaves pageIndex at 2.
        presenter.requestPage(20, pageIndex++);
    }

    @Override
    public void onVideoList(List<VideoListResponse> result) {
        // The empty-videoList check fills the banner once per view; a first page of five or fewer
        // items skips the banner and goes wholly to the list.
        if (result != null && result.size() > 5 && videoList != null && videoList.size() <= 0) {
            // 前 5 条放进 Banner，其余进列表
            for (int i = 0; i < 5; i++) {
                // Taking index 0 and then removing it shifts the rest down, so five rounds move
                // items 0 to 4 in order; for example, 20 items leave 15 in result for setupList.
                videoList.add(result.get(0));
                result.remove(0);
            }
            setupBanner();
        }
        setupList(result);
    }

    @Override
    public void onLoadFailed(NetWordResult result, String errorMsg) {
        // Undoes the failed request's post-increment: if page 3 fails, pageIndex goes from 4 back
        // to 3.
        pageIndex--;
        if (adapter != null) {
            // Null before the list has been shown, such as when the first request fails.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public final void setupBanner() {
        if (videoList != null && videoList.size() > 0) {
            fragmentVideoSixBinding.banner.setAdapter(new ImageAdapter(getContext(), videoList));
            fragmentVideoSixBinding.banner.setBannerGalleryEffect(70, 20, 0.6f);
            fragmentVideoSixBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The banner hands back one of the videoList items given to ImageAdapter, cast
                    // here to read its video data.
                    VideoListResponse response = (VideoListResponse) data;
                    ARouter.getInstance()
                            .build("/video/video_play_activity")
                            .withString("videoUrl", response.getVideoVo().getVideoUrl())
                            .withString("videoImg", response.getVideoVo().getImageUrl())
                            .withString("title", response.getVideoVo().getTitle())
                            .navigation();
                }
            });
        }
    }

    public final void setupList(List<VideoListResponse> result) {
        if (result != null && result.size() > 0) {
            if (adapter == null) {
                // Built on the first non-empty result with that list as its data; the layout
                // manager and load-more wiring are set only here, once per view.
                adapter = new VideoSixAdapter(R.layout.rcv_video_six_item, result);
                fragmentVideoSixBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                fragmentVideoSixBinding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Runs when the list reaches its end; the response comes back through
                        // onVideoList into the append branch below.
                        presenter.requestPage(20, pageIndex++);
                    }
                });
            } else {
                adapter.addData(result);
                // Lets the load-more module accept the next trigger.
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (adapter != null) {
                // Marks the list as having no more pages, with false keeping the end view shown;
                // with no adapter yet, only the toast appears.
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data, which holds list items only, not the five
        // banner items.
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/video/video_play_activity")
                .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle())
                .navigation();
    }
}
