/*
 * Shows videos as a stack of swipeable cards and refills the stack from a paged presenter as cards
 * are swiped away. onActivityCreated asks the presenter for the first page, and the presenter
 * answers through onVideoList or onLoadError. The first non-empty answer builds the adapter, the
 * overlay layout manager and the swipe handling. After that, each swipe removes a card, and when
 * pos is 3 or less it shows a loading dialog and requests the next page, which showVideoList adds
 * to the front of the list. The page counter and the dialog are shared by these callbacks.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.video.core.presenter.five.VideoFivePresenter;
import app.video.core.presenter.five.VideoFiveView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFiveBinding;
import com.vd.video.dialog.LoadingDlg;
import com.vd.video.utils.RecyclerViewSlideUtil.OverLayCardLayoutManager;
import com.vd.video.utils.RecyclerViewSlideUtil.RenRenCallback;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public class VideoFiveFragment extends Fragment implements VideoFiveView, OnItemClickListener {

    public FragmentVideoFiveBinding binding;
    public VideoFivePresenter presenter;
    public VideoOneAdapter adapter;
    /**
     * Next page to request. It moves on by one each time a request is sent and steps back in
     * onLoadError.
     */
    public int page = 1;
    /**
     * Created anew for each load that a swipe starts, and dismissed by whichever callback answers
     * that load.
     */
    public LoadingDlg loadingDlg;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_five, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoFivePresenter(this);
        // Ten items per page. page++ sends 1 and leaves 2 for the first load that a swipe
        // triggers.
        presenter.loadVideoList(10, page++);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view starts its cards again from the first page
        adapter = null;
        page = 1;
    }

    public final void showVideoList(List<VideoListResponse> responses) {
        if (responses != null && responses.size() > 0) {

            // Only the first non-empty answer wires the RecyclerView, so the swipe listener and
            // click listener are attached once per view. Later answers reuse this adapter.
            if (adapter == null) {
                adapter = new VideoOneAdapter(R.layout.rcv_video_five_item, responses);
                binding.rcvCard.setLayoutManager(new OverLayCardLayoutManager(getContext()));
                binding.rcvCard.setAdapter(adapter);
                RenRenCallback renRenCallback = new RenRenCallback();
                // ItemTouchHelper turns gestures into swipes through RenRenCallback, which reports
                // each finished swipe to the listener set next.
                new ItemTouchHelper(renRenCallback).attachToRecyclerView(binding.rcvCard);

                renRenCallback.setSwipeListener(new RenRenCallback.SwipeListener() {
                    @Override
                    public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio) {
                    }

                    @Override
                    public void onSwiped(int pos, int direction) {
                        // The swiped card is removed by position before the refresh. For example,
                        // a swipe reported at pos 2 removes that card and requests the page held
                        // in page, then moves page on by one.
                        adapter.getData().remove(pos);
                        adapter.notifyDataSetChanged();
                        if (pos <= 3) {
                            loadingDlg = new LoadingDlg(getContext(), R.style.loadingDialogStyle, false);
                            loadingDlg.show();
                            presenter.loadVideoList(10, page++);
                        }
                    }

                });

                adapter.setOnItemClickListener(this);
            } else {
                // New cards are inserted at index 0, ahead of those left. The refreshed range
                // covers exactly the inserted count, for example positions 0 to 9 for a page of
                // ten.
                adapter.addData(0, responses);
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyItemRangeChanged(0,responses.size());
                if (loadingDlg!=null) loadingDlg.dismiss();
            }
        } else {
            // A null or empty answer builds nothing, so if it is the first answer there is no
            // adapter or swipe handling yet.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (adapter != null)
                adapter.getLoadMoreModule().loadMoreComplete();
            if (loadingDlg!=null) loadingDlg.dismiss();
        }
    }

    @Override
    public void onVideoList(List<VideoListResponse> response) {
        showVideoList(response);
    }

    @Override
    public void onLoadError(NetWordResult result, String msg) {
        // Undoes the increment made when the request was sent, so the next request asks for the
        // same page again.
        page--;
        if (adapter != null)
            adapter.getLoadMoreModule().loadMoreComplete();
        if (loadingDlg!=null) loadingDlg.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the one that was clicked. Its item is cast to
        // VideoListResponse, and that item's video URL, image and title become route extras.
        VideoListResponse response = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/video_play_activity")
                .withString("videoUrl", response.getVideoVo().getVideoUrl())
                .withString("videoImg", response.getVideoVo().getImageUrl())
                .withString("title", response.getVideoVo().getTitle())
                .navigation();
    }
}
