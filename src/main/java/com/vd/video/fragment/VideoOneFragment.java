/*
 * Shows three horizontal video rows, each backed by its own presenter and confined to its own band
 * of page numbers. All three use the same adapter class with different item layouts.
 * initPresenters requests each row's first page, and the presenters answer through the row's list
 * or error callback. A row's first non-empty answer builds its RecyclerView setup, and later
 * answers from load-more requests are appended until the row's band is used up. The page counters
 * are shared by the listeners, the show methods and the error callbacks.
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

import app.video.core.presenter.one.latest.NewVideoPresenter;
import app.video.core.presenter.one.latest.NewVideoView;
import app.video.core.presenter.one.hot.HotVideoPresenter;
import app.video.core.presenter.one.hot.HotVideoView;
import app.video.core.presenter.one.wel.WelVideoPresenter;
import app.video.core.presenter.one.wel.WelVideoView;
import app.util.DisplayUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoOneBinding;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public class VideoOneFragment extends Fragment implements NewVideoView, HotVideoView, WelVideoView, OnItemClickListener {

    public FragmentVideoOneBinding binding;
    /**
     * Items per request, used by all three rows in their first and load-more calls.
     */
    public int pageSize = 10;
    public NewVideoPresenter newPresenter;
    public HotVideoPresenter hotPresenter;
    public WelVideoPresenter welPresenter;
    /**
     * Each adapter stays null until its row's first non-empty page arrives, and is cleared in
     * onDestroyView.
     */
    public VideoOneAdapter newAdapter, hotAdapter, welAdapter;
    // each list reads its own range of pages
    public int newPage = 1, hotPage = 9, welPage = 16;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding exists by the time answers reach the show methods.
        initPresenters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view starts its lists again from their first page
        newAdapter = hotAdapter = welAdapter = null;
        newPage = 1;
        hotPage = 9;
        welPage = 16;
    }

    public final void initPresenters() {
        newPresenter = new NewVideoPresenter(this);
        hotPresenter = new HotVideoPresenter(this);
        welPresenter = new WelVideoPresenter(this);

        // Each counter is sent and then incremented: new sends 1 and keeps 2, hot sends 9 and
        // keeps 10, and wel sends 16 and keeps 17.
        newPresenter.loadVideoList(pageSize, newPage++);
        hotPresenter.loadVideoList(pageSize, hotPage++);
        welPresenter.loadVideoList(pageSize, welPage++);
    }

    public final void showNewList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            // The first non-empty answer gets a horizontal layout, 5 dp item gaps, a click
            // listener and a load-more listener. Later answers take the else branch and are
            // appended.
            if (newAdapter == null) {
                newAdapter = new VideoOneAdapter(R.layout.rcv_video_one_new_item, responses);
                binding.rcvNew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvNew.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), 0));
                binding.rcvNew.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(this);
                newAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // New pages stop below 9, the start of the hot band. From 2 after the
                        // first load, scrolling fetches pages 2 to 8.
                        if (newPage < 9) {
                            newPresenter.loadVideoList(pageSize, newPage++);
                        } else {
                            newAdapter.getLoadMoreModule().loadMoreEnd(false);
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Appended at the end. loadMoreComplete lets the row trigger the next load.
                newAdapter.addData(responses);
                newAdapter.getLoadMoreModule().loadMoreComplete();
                newAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty answer ends loading. If it is the first answer, the row is left
            // without an adapter or load-more listener.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (newAdapter != null)
                newAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    public final void showHotList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            if (hotAdapter == null) {
                hotAdapter = new VideoOneAdapter(R.layout.rcv_video_one_hot_item, responses);
                binding.rcvHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvHot.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), 0));
                binding.rcvHot.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(this);
                hotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Hot pages run from 10 after the first load up to 15, so with the first
                        // request the row covers pages 9 to 15.
                        if (hotPage > 8 && hotPage < 16) {
                            hotPresenter.loadVideoList(pageSize, hotPage++);
                        } else {
                            hotAdapter.getLoadMoreModule().loadMoreEnd(false);
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                hotAdapter.addData(responses);
                hotAdapter.getLoadMoreModule().loadMoreComplete();
                hotAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (hotAdapter != null)
                hotAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    public final void showWelList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            if (welAdapter == null) {
                welAdapter = new VideoOneAdapter(R.layout.rcv_video_one_wel_item, responses);
                binding.rcvWel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvWel.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), 0));
                binding.rcvWel.setAdapter(welAdapter);
                welAdapter.setOnItemClickListener(this);
                welAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The wel counter is 17 after the first load, so this fetches pages 17 to
                        // 23. With the first request, the row covers pages 16 to 23.
                        if (welPage > 16 && welPage < 24) {
                            welPresenter.loadVideoList(pageSize, welPage++);
                        } else {
                            welAdapter.getLoadMoreModule().loadMoreEnd(false);
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                welAdapter.addData(responses);
                welAdapter.getLoadMoreModule().loadMoreComplete();
                welAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (welAdapter != null)
                welAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onNewList(List<VideoListResponse> response) {
        showNewList(response);
    }

    @Override
    public void onNewError(String msg) {
        // Steps the counter back over the failed page so the next load-more asks for it again. The
        // adapter is null if no page has loaded yet.
        newPage--;
        if (newAdapter != null)
            newAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onHotList(List<VideoListResponse> response) {
        showHotList(response);
    }

    @Override
    public void onHotError(String msg) {
        // Same retry rule as the new row, applied to the hot counter.
        hotPage--;
        if (hotAdapter != null)
            hotAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked adapter's item is cast to VideoListResponse, and that item's video URL,
        // image and title are passed as route extras.
        VideoListResponse response = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/video_play_activity")
                .withString("videoUrl", response.getVideoVo().getVideoUrl())
                .withString("videoImg", response.getVideoVo().getImageUrl())
                .withString("title", response.getVideoVo().getTitle())
                .navigation();
    }

    @Override
    public void onWelList(List<VideoListResponse> response) {
        showWelList(response);
    }

    @Override
    public void onWelError(String msg) {
        // Same retry rule as the new row, applied to the wel counter.
        welPage--;
        if (welAdapter != null)
            welAdapter.getLoadMoreModule().loadMoreFail();
    }
}
