/*
 * Shows videos in a three-column grid with spacing between cells, requesting 10 per page from the
 * presenter. The first non-empty response creates the adapter, adds the spacing decoration and
 * wires load-more to request the next page; later responses are appended. A failure steps
 * pageIndex back so the same page is asked again, and an item tap routes to the player with the
 * item's URL, image and title.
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.core.mvp.video.VideoPresenter;
import app.base.core.mvp.video.VideoView;
import app.util.DisplayUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoTwoBinding;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

/**
 * 列表
 */
public class VideoTwoFragment extends Fragment implements VideoView, OnItemClickListener {
    public FragmentVideoTwoBinding fragmentVideoTwoBinding;
    public VideoPresenter presenter;
    /**
     * Next page to request; post-incremented per request and decremented on failure.
     */
    public int pageIndex = 1;
    public VideoOneAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentVideoTwoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_two, container, false);
        return fragmentVideoTwoBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view starts its list again from the first page
        adapter = null;
        pageIndex = 1;
    }

    public final void loadVideos() {
        presenter = new VideoPresenter(this);
        // Sends page 1 and leaves pageIndex at 2 for the first load-more.
        presenter.requestPage(10, pageIndex++);
    }

    @Override
    public void onVideoList(List<VideoListResponse> result) {
        showVideoList(result);
    }

    @Override
    public void onLoadFailed(NetWordResult result, String errorMsg) {
        // Undoes the failed request's increment; for example, if page 2 fails, pageIndex returns
        // from 3 to 2 and the retry asks for page 2 again.
        pageIndex--;
        // Null when the very first request fails, since no list exists yet.
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public final void showVideoList(List<VideoListResponse> result) {
        if (result != null && result.size() > 0) {
            // Setup runs once per view, so the decoration is added only once per RecyclerView.
            if (adapter == null) {
                adapter = new VideoOneAdapter(R.layout.rcv_video_two_item, result);
                fragmentVideoTwoBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // Both spacing arguments are 5 dp, converted to pixels for the current screen
                // density.
                fragmentVideoTwoBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), DisplayUtils.dpToPx(getContext(), 5.0F)));
                fragmentVideoTwoBinding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The response arrives in onVideoList and normally takes the append
                        // branch.
                        presenter.requestPage(10, pageIndex++);
                    }
                });
            } else {
                adapter.addData(result);
                // Releases the load-more state so another scroll to the end can trigger the next
                // request.
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty result ends paging; loadMoreEnd(false) keeps the end view visible,
            // and without an adapter only the toast shows.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list.
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/video/video_play_activity")
                .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle())
                .navigation();
    }
}
