/*
 * Shows circle posts as a stack of swipeable cards, filled page by page through GetCirclePresenter
 * into the list that CommunityAdapter renders. A swipe removes an entry from that list, and a new
 * page is requested once five or fewer remain. Results come back through getCircleSuccess or
 * getCircleFailed. The button handler acts on the last entry of the list: it can add it to the
 * stored liked list and swipe it left, or open a conversation with its author.
 */
package com.yy.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.getCircle.GetCirclePresenter;
import com.yy.base.mvp.getCircle.GetCircleView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;
import com.yy.tool.activity.ReleasePhotoActivity;
import com.yy.tool.adapter.CommunityAdapter;
import com.yy.tool.databinding.FragmentCommunityBinding;
import com.yy.tool.view.SwipeCardCallback;
import com.yy.tool.view.SwipeCardLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends Fragment implements GetCircleView {
    private FragmentCommunityBinding communityBinding;
    /**
     * The same list is handed to the adapter, so every change to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TotalCircleEntity> data = new ArrayList<>();
    private final int PAGE_SIZE = 10;
    /**
     * One-based page number, incremented before each follow-up request.
     */
    private int page = 1;
    private GetCirclePresenter presenter;
    private CommunityAdapter adapter;
    private SwipeCardCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        communityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        communityBinding.setCommunityHandler(new CommunityHandler());
        init();
        // The data field belongs to the fragment instance and outlives a recreated view, so a list
        // that is already filled is not fetched again from page one.
        if (data.isEmpty()) {
            getList();
        }
        return communityBinding.getRoot();
    }

    private void init() {
        presenter = new GetCirclePresenter(this);
        adapter = new CommunityAdapter(getContext(), data);
        callback = new SwipeCardCallback();
        communityBinding.rlv.setLayoutManager(new SwipeCardLayoutManager(getContext()));
        // The listener is set on the callback before the ItemTouchHelper attaches it to the
        // RecyclerView.
        callback.setSwipeListener(new SwipeCardCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int index, int direction, RecyclerView.ViewHolder viewHolder) {
                data.remove(index);
                adapter.notifyDataSetChanged();
                // Example: with 10 entries loaded, the fifth swipe leaves 5, so page becomes 2 and
                // a request is sent. Any later swipe that still leaves five or fewer entries bumps
                // page again and sends another request.
                if (data.size() <= 5) {
                    page++;
                    getList();
                }
            }

            @Override
            public void onSwipeReject(RecyclerView.ViewHolder viewHolder) {
                return;
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float alpha) {
                return;
            }
        });
        new ItemTouchHelper(callback).attachToRecyclerView(communityBinding.rlv);
        communityBinding.rlv.setAdapter(adapter);
    }

    private void getList() {
        // Only the page argument changes between calls; the other values are fixed.
        presenter.getCircle(0, PAGE_SIZE, 1, page);
    }

    @Override
    public void getCircleSuccess(List<TotalCircleEntity> pageBean) {
        // New entries are appended to the end. After a failure, page keeps its incremented value.
        data.addAll(pageBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCircleFailed(String msg) {
        showToast(msg);
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public class CommunityHandler {
        public void onClick(View v) {
            // Every button except add reads the last entry, so those clicks do nothing while the
            // list is empty.
            if (v.getId() != R.id.img_add && data.isEmpty()) {
                return;
            }
            switch (v.getId()) {
                case R.id.img_add:
                    startActivity(new Intent(getContext(), ReleasePhotoActivity.class));
                    break;
                case R.id.img_like:
                     // Reads the stored liked list from JSON, appends the last entry, writes the
                     // list back, and then swipes that card left through the callback.
                     List<TotalCircleEntity> list = GsonUtil.GsonToList(AppUtil.getFabulousData(),TotalCircleEntity.class);
                     list.add(data.get(data.size()-1));
                     AppUtil.saveFabulousData(GsonUtil.GsonToString(list));
                     callback.toLeft(communityBinding.rlv);
                     showToast("点赞成功");
                    break;
                case R.id.img_send_msg:
                    // Opens the conversation route with the face, nick and user id of the last
                    // entry's user.
                    ARouter.getInstance()
                            .build("/app/conversation_activity")
                            .withString("userFace", data.get(data.size() - 1).getUserVo().getFace())
                            .withString("userName", data.get(data.size() - 1).getUserVo().getNick())
                            .withLong("userId", data.get(data.size() - 1).getUserVo().getUserId())
                            .navigation(getContext());
                    break;
            }
        }
    }
}
