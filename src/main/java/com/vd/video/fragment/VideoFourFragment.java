/*
 * Shows three video lists, two horizontal rows and a two-column grid, each fed by its own
 * presenter and reading its own band of page numbers. initPresenters asks every presenter for its
 * first page. Each presenter answers through its own list or error callback, and the matching show
 * method builds its list on the first non-empty answer and appends later answers. Load-more
 * listeners request further pages until the list's band runs out, then mark the end. The three
 * page counters are shared by the listeners, the show methods and the error callbacks.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.video.core.presenter.four.top.TopVideoPresenter;
import app.video.core.presenter.four.top.TopVideoView;
import app.video.core.presenter.four.choice.ChoiceVideoPresenter;
import app.video.core.presenter.four.choice.ChoiceVideoView;
import app.video.core.presenter.four.popular.PopularVideoPresenter;
import app.video.core.presenter.four.popular.PopularVideoView;
import app.util.DisplayUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.vd.video.R;
import com.vd.video.adapter.VideoFourChoiceAdapter;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFourBinding;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public class VideoFourFragment extends Fragment implements TopVideoView, ChoiceVideoView, PopularVideoView, OnItemClickListener {

    public FragmentVideoFourBinding binding;
    /**
     * One presenter per list. Each presenter calls back only its own pair of list and error
     * methods, so the three lists load independently.
     */
    public TopVideoPresenter topPresenter;
    public ChoiceVideoPresenter choicePresenter;
    public PopularVideoPresenter popularPresenter;
    /**
     * Each adapter stays null until its list's first non-empty page arrives and is cleared again
     * in onDestroyView.
     */
    public VideoOneAdapter topAdapter, popularAdapter;
    /**
     * The choice row uses its own adapter class and item layout, while the top and popular lists
     * share VideoOneAdapter.
     */
    public VideoFourChoiceAdapter choiceAdapter;
    // each list reads its own range of pages
    public int topPage = 1, choicePage = 9, popularPage = 16;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_four, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenters are created and first pages requested only here, after onCreateView has bound
        // the layout that the show methods fill.
        initPresenters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view starts its lists again from their first page
        topAdapter = popularAdapter = null;
        choiceAdapter = null;
        topPage = 1;
        choicePage = 9;
        popularPage = 16;
    }

    /**
     * Creates the three presenters and fires their first requests together. The answers may come
     * in any order, since each list keeps its own adapter and counter.
     */
    public final void initPresenters() {
        topPresenter = new TopVideoPresenter(this);
        choicePresenter = new ChoiceVideoPresenter(this);
        popularPresenter = new PopularVideoPresenter(this);

        // Each counter is sent and then incremented: top sends 1 and keeps 2, choice sends 9 and
        // keeps 10, and popular sends 16 and keeps 17.
        topPresenter.loadVideoList(10, topPage++);
        choicePresenter.loadVideoList(10, choicePage++);
        popularPresenter.loadVideoList(10, popularPage++);
    }

    public final void showTopList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            // The first non-empty answer builds the row with a horizontal layout, snapping to one
            // item, 5 dp gaps, and the click and load-more listeners. Later answers take the else
            // branch.
            if (topAdapter == null) {
                topAdapter = new VideoOneAdapter(R.layout.rcv_video_four_top_item, responses);
                binding.rcvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                new LinearSnapHelper().attachToRecyclerView(binding.rcvTop);
                binding.rcvTop.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), 0));
                binding.rcvTop.setAdapter(topAdapter);
                topAdapter.setOnItemClickListener(this);
                topAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Top pages stop below 9, where the choice band begins. With topPage at 2
                        // after the first load, scrolling fetches pages 2 through 8, seven more
                        // pages.
                        if (topPage < 9) {
                            topPresenter.loadVideoList(10, topPage++);
                        } else {
                            topAdapter.getLoadMoreModule().loadMoreEnd(false);
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Later pages are appended at the end, and loadMoreComplete lets the next scroll
                // trigger another load.
                topAdapter.addData(responses);
                topAdapter.getLoadMoreModule().loadMoreComplete();
                topAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty answer ends loading for this row. If it is the first answer, no
            // adapter is built and the row stays empty.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (topAdapter != null)
                topAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    public final void showChoiceList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            // Set up like the top row, but with its own adapter type and item layout and without a
            // snap helper.
            if (choiceAdapter == null) {
                choiceAdapter = new VideoFourChoiceAdapter(R.layout.rcv_video_four_choice_item, responses);
                binding.rcvChoice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvChoice.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), 0));
                binding.rcvChoice.setAdapter(choiceAdapter);
                choiceAdapter.setOnItemClickListener(this);
                choiceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Choice pages run from 9 to 15. After the first load choicePage is 10, so
                        // scrolling fetches pages 10 to 15 and stops when the counter reaches 16,
                        // the start of the popular band.
                        if (choicePage > 8 && choicePage < 16) {
                            Log.e("TAG", "choiceAdapter: " + popularPage);
                            choicePresenter.loadVideoList(10, choicePage++);
                        } else {
                            choiceAdapter.getLoadMoreModule().loadMoreEnd(false);
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                choiceAdapter.addData(responses);
                choiceAdapter.getLoadMoreModule().loadMoreComplete();
                choiceAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (choiceAdapter != null)
                choiceAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    public final void showPopularList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            if (popularAdapter == null) {
                popularAdapter = new VideoOneAdapter(R.layout.rcv_video_four_popular_item, responses);
                // Popular items sit in a two-column grid with 5 dp spacing in both directions.
                binding.rcvPopular.setLayoutManager(new GridLayoutManager(getContext(), 2));
                binding.rcvPopular.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dpToPx(getContext(), 5.0F), DisplayUtils.dpToPx(getContext(), 5.0F)));
                binding.rcvPopular.setAdapter(popularAdapter);
                popularAdapter.setOnItemClickListener(this);
                popularAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Popular pages run from 16 to 23. Starting from 17 after the first load,
                        // scrolling fetches pages 17 to 23. Unlike the other lists, reaching the
                        // end shows no toast.
                        if (popularPage > 15 && popularPage < 24) {
                            popularPresenter.loadVideoList(10, popularPage++);
                        } else {
                            popularAdapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                    }
                });
            } else {
                popularAdapter.addData(responses);
                popularAdapter.getLoadMoreModule().loadMoreComplete();
                popularAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (popularAdapter != null)
                popularAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onTopList(List<VideoListResponse> response) {
        showTopList(response);
    }

    @Override
    public void onTopError(NetWordResult result, String msg) {
        // Steps the counter back over the failed page so the next load-more retries it.
        // loadMoreFail marks the failed load on the adapter, which exists only if an earlier page
        // succeeded.
        topPage--;
        if (topAdapter != null)
            topAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onChoiceList(List<VideoListResponse> response) {
        showChoiceList(response);
    }

    @Override
    public void onChoiceError(NetWordResult result, String msg) {
        // Same retry rule as the top row, applied to the choice counter.
        choicePage--;
        if (choiceAdapter != null)
            choiceAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the clicked list's own. Its item is cast to VideoListResponse,
        // and that item's video URL, image and title become route extras.
        VideoListResponse response = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/video_play_activity")
                .withString("videoUrl", response.getVideoVo().getVideoUrl())
                .withString("videoImg", response.getVideoVo().getImageUrl())
                .withString("title", response.getVideoVo().getTitle())
                .navigation();
    }

    @Override
    public void onPopularList(List<VideoListResponse> response) {
        showPopularList(response);
    }

    @Override
    public void onPopularError(NetWordResult result, String msg) {
        // Same retry rule as the top row, applied to the popular counter.
        popularPage--;
        if (popularAdapter != null)
            popularAdapter.getLoadMoreModule().loadMoreFail();
    }

}
