/*
 * Runs a matching screen with two tabs: a constellation tab that scatters fetched users over an
 * animated random layout, and a quick-match tab with a list of quick-match rows plus three
 * featured users. onCreateView binds the layout, sets up the list adapter, loads the quick rows'
 * source data, creates the presenter and the topic dialog, and then fires two user requests. Their
 * results arrive in getUserSuccess, which branches on type: 0 fills the random layout, and any
 * other value replaces quickUser and refreshes the list and the featured slots. Clicks declared in
 * the layout reach MatchHandler. quickUser is shared by the adapter click, the featured slots and
 * the handler, so all three see whichever batch arrived last.
 */
package com.yy.tool.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.getUser.GetUserPresenter;
import com.yy.base.mvp.getUser.GetUserView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.adapter.QuickMatchAdapter;
import com.yy.tool.data.QuickMatchVo;
import com.yy.tool.databinding.FragmentMatchBinding;
import com.yy.tool.dialog.UserInfoDlg;
import com.yy.tool.randomlayout.AnimatedRandomLayout;
import com.yy.tool.utils.Logutil;
import com.yy.tool.utils.MaxTextLengthFilter;
import com.yy.tool.utils.QuickDataUtil;
import com.yy.tool.utils.ToastCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MatchFragment extends Fragment implements GetUserView {
    private Activity activity;
    private FragmentMatchBinding matchBinding;
    private GetUserPresenter presenter;
    private int index = 1;
    private QuickMatchAdapter quickAdapter;
    /**
     * Backing list handed to QuickMatchAdapter; initQuick refills it in place so the adapter keeps
     * the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<QuickMatchVo> quickData = new ArrayList<>();
    private QuickDataUtil quickDataUtil = new QuickDataUtil();
    /**
     * Users from the latest non-zero-type response; the featured slots and the rl_user cases read
     * its last three entries, and list clicks map onto it by modulo.
     */
    private ArrayList<UserEntity> quickUser = new ArrayList<>();
    /**
     * Source of the random "seconds ago" values shown beside the featured users, 0 to 59.
     */
    private Random random;
    /**
     * The dialog and its two views are built once and reused on every show; the dismiss listener
     * puts them back to the hint state each time.
     */
    private AlertDialog releaseTopicDialog;
    private TextView hintTv;
    private EditText topicEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        matchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false);
        // The layout's click attributes call into this handler, so it must be set before any click
        // can be delivered.
        matchBinding.setMatchHandler(new MatchHandler());
        // Stored before initReleaseTopicDialog, which builds the dialog and the length filter with
        // this activity.
        activity = getActivity();
        initView();
        // Must run before the first type-1 response, since initQuick copies
        // quickDataUtil.getData() into the adapter's list.
        quickDataUtil.initData();
        presenter = new GetUserPresenter(this);
        initReleaseTopicDialog();
        // Both requests use the same presenter; their last arguments, 0 and 1, match the type
        // values getUserSuccess branches on, and the two responses may arrive in either order.
        presenter.getUser(10, 0, 0);
        presenter.getUser(15, 0, 1);
        return matchBinding.getRoot();
    }

    private void initView() {
        random = new Random();
        quickAdapter = new QuickMatchAdapter(getContext(), quickData, new QuickMatchAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The row list and the user list can differ in length, so the row position wraps
                // around quickUser: with 15 users, position 17 opens user 2.
                position %= quickUser.size();
                ARouter.getInstance().build("/app/conversation_activity").withString("userFace", quickUser.get(position).getFace()).withString("userName", quickUser.get(position).getNick()).withLong("userId", quickUser.get(position).getUserId()).navigation(getContext());
            }
        });
        matchBinding.rlvQuick.setLayoutManager(new LinearLayoutManager(getContext()));
        matchBinding.rlvQuick.setAdapter(quickAdapter);
    }

    private void initReleaseTopicDialog() {
        // The root is passed only so the inflated view gets matching layout params; it is not
        // attached there because the dialog owns it.
        View releaseTopicView = LayoutInflater.from(getActivity()).inflate(R.layout.view_releasr_topic, (ViewGroup) matchBinding.getRoot(), false);
        RelativeLayout topicEditRl = releaseTopicView.findViewById(R.id.topicEditRl);
        hintTv = releaseTopicView.findViewById(R.id.hintTv);
        topicEt = releaseTopicView.findViewById(R.id.topicEt);
        TextView sendTv = releaseTopicView.findViewById(R.id.sendTv);
        releaseTopicDialog = new AlertDialog.Builder(activity).setView(releaseTopicView).create();
        releaseTopicDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // Input is limited through MaxTextLengthFilter with a limit of 20.
        topicEt.setFilters(new InputFilter[]{new MaxTextLengthFilter(activity, 20)});
        releaseTopicView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseTopicDialog.dismiss();
            }
        });
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace after trimming is refused with a toast
                // saying a blank topic cannot be sent, and the dialog stays open.
                if (StringUtil.isBlank(topicEt.getText().toString().trim())) {
                    ToastCommon.showMyToast(activity, "不能发送空白");
                    return;
                }
                // Only a toast saying the topic is under review is shown; the text is then cleared
                // and the dialog closed.
                ToastCommon.showMyToast(activity, "话题正在审核，1小时内会完成审核，请稍后");
                topicEt.setText("");
                releaseTopicDialog.dismiss();
            }
        });
        // Tapping the edit area swaps the hint for the input field and opens the keyboard on it.
        topicEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintTv.setVisibility(View.GONE);
                topicEt.setVisibility(View.VISIBLE);
                showSoftInput(topicEt);
            }
        });
        // Runs however the dialog closes (close button, send, or outside touch), so every later
        // show starts with an empty, hidden field and a visible hint.
        releaseTopicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                topicEt.setText("");
                hintTv.setVisibility(View.VISIBLE);
                topicEt.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads the same rows from quickDataUtil on every quick-match response; the adapter is
     * notified by the caller afterwards.
     */
    private void initQuick() {
        this.quickData.clear();
        this.quickData.addAll(this.quickDataUtil.getData());
    }

    @Override
    public void getUserFailed(String message) {
        // The presenter's error message is shown as it is, for either request type.
        showToast(message);
    }

    @Override
    public void getUserSuccess(final List<UserEntity> user, int type) {
        // Type 0 feeds the constellation tab; the early return keeps this batch out of quickUser.
        if (type == 0) {
            this.matchBinding.randomLayout.setRegularity(15, 15);
            this.matchBinding.randomLayout.setItemShowCount(2);
            this.matchBinding.randomLayout.setOnCreateItemViewListener(new AnimatedRandomLayout.OnCreateItemViewListener() {
                @Override 
                public int getCount() {
                    return user.size();
                }

                @Override 
                public View createItemView(int index, View reuseView) {
                    // reuseView is ignored and a fresh item view is inflated on every call.
                    return LayoutInflater.from(getContext()).inflate(R.layout.inflater_constellation, matchBinding.randomLayout, false);
                }
            });
            // The raw cast requires the presenter to deliver an ArrayList; any other List type
            // would throw ClassCastException here.
            this.matchBinding.randomLayout.setData((ArrayList) user, new AnimatedRandomLayout.OnItemClickListener() {
                @Override 
                public void onClick(UserEntity user) {
                    Logutil.printD("name:" + user.getNick());
                    new UserInfoDlg(getContext(), user, new UserInfoDlg.OnClickListener() {
                        @Override 
                        public void onHeart(UserEntity user) {
                            // The stored heart list is read, the user is put at the front and the
                            // whole list is saved again; adding the same user twice stores two
                            // entries.
                            List<UserEntity> list = GsonUtil.GsonToList(AppUtil.getHeartData(), UserEntity.class);
                            list.add(0, user);
                            AppUtil.saveHeartData(GsonUtil.GsonToString(list));
                            showToast("已加入心动列表");
                        }

                        @Override 
                        public void onMsg(UserEntity user) {
                            ARouter.getInstance().build("/app/conversation_activity").withString("userFace", user.getFace()).withString("userName", user.getNick()).withLong("userId", user.getUserId()).navigation(getContext());
                        }
                    }).show();
                }
            });
            // Called last so the item listener, the data and the settings above are all in place
            // before the animation begins.
            this.matchBinding.randomLayout.start();
            return;
        }
        // The previous quick-match batch is dropped entirely, so the refresh button replaces
        // rather than appends.
        this.quickUser.clear();
        this.quickUser.addAll(user);
        initQuick();
        this.quickAdapter.notifyDataSetChanged();
        // The three featured slots take the last three users in reverse order: with 15 users,
        // slots 1, 2 and 3 show indexes 14, 13 and 12. A response needs at least three users, or
        // these lookups throw IndexOutOfBoundsException.
        Glide.with(this).load(this.quickUser.get(this.quickUser.size() - 1).getFace()).circleCrop().into(this.matchBinding.imgHead1);
        this.matchBinding.tvName1.setText(this.quickUser.get(this.quickUser.size() - 1).getNick());
        this.matchBinding.tvCity1.setText(this.quickUser.get(this.quickUser.size() - 1).getCity());
        // The time label is random rather than taken from the user: for example nextInt(60)
        // returning 42 shows 42 followed by the Chinese "seconds ago" suffix.
        this.matchBinding.tvTime1.setText(this.random.nextInt(60) + "秒前");
        Glide.with(this).load(this.quickUser.get(this.quickUser.size() - 2).getFace()).circleCrop().into(this.matchBinding.imgHead2);
        this.matchBinding.tvName2.setText(this.quickUser.get(this.quickUser.size() - 2).getNick());
        this.matchBinding.tvCity2.setText(this.quickUser.get(this.quickUser.size() - 2).getCity());
        this.matchBinding.tvTime2.setText(this.random.nextInt(60) + "秒前");
        Glide.with(this).load(this.quickUser.get(this.quickUser.size() - 3).getFace()).circleCrop().into(this.matchBinding.imgHead3);
        this.matchBinding.tvName3.setText(this.quickUser.get(this.quickUser.size() - 3).getNick());
        this.matchBinding.tvCity3.setText(this.quickUser.get(this.quickUser.size() - 3).getCity());
        this.matchBinding.tvTime3.setText(this.random.nextInt(60) + "秒前");
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches the layout's click events by view id: the three featured slots open a
     * conversation with the same user shown in that slot (indexes size-1, size-2, size-3), refresh
     * requests a new quick-match batch, release opens the topic dialog, each of the twelve
     * constellation items highlights its own label, and the two tab headers switch between the
     * constellation and quick-match panels.
     */
    public class MatchHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_user1:
                    // Before the first quick-match response arrives, quickUser is empty, so taps
                    // on the featured slots are ignored.
                    if (quickUser.isEmpty()) {
                        return;
                    }
                    ARouter.getInstance().build("/app/conversation_activity").withString("userFace", quickUser.get(quickUser.size() - 1).getFace()).withString("userName", quickUser.get(quickUser.size() - 1).getNick()).withLong("userId", quickUser.get(quickUser.size() - 1).getUserId()).navigation(getContext());
                    return;
                case R.id.rl_user2:
                    if (quickUser.isEmpty()) {
                        return;
                    }
                    ARouter.getInstance().build("/app/conversation_activity").withString("userFace", quickUser.get(quickUser.size() - 2).getFace()).withString("userName", quickUser.get(quickUser.size() - 2).getNick()).withLong("userId", quickUser.get(quickUser.size() - 2).getUserId()).navigation(getContext());
                    return;
                case R.id.rl_user3:
                    if (quickUser.isEmpty()) {
                        return;
                    }
                    ARouter.getInstance().build("/app/conversation_activity").withString("userFace", quickUser.get(quickUser.size() - 3).getFace()).withString("userName", quickUser.get(quickUser.size() - 3).getNick()).withLong("userId", quickUser.get(quickUser.size() - 3).getUserId()).navigation(getContext());
                    return;
                case R.id.img_refresh:
                    // Repeats the type-1 request from onCreateView, so the success path rebuilds
                    // the list and the featured slots with the new batch.
                    presenter.getUser(15, 0, 1);
                    return;
                case R.id.img_release:
                    releaseTopicDialog.show();
                    return;
                case R.id.ll_constellation1:
                    // The reset clears every label first, so only one constellation is highlighted
                    // at a time; it also requests a fresh type-0 batch, so each selection reloads
                    // the random layout.
                    resetConstellation();
                    // 0xFFFFD021 is a fully opaque ARGB colour (alpha FF) for the selected label,
                    // while resetConstellation uses 0x99FFFFFF, white at alpha 0x99 = 153/255,
                    // about 60% opacity.
                    matchBinding.tvConstellation1.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation10:
                    resetConstellation();
                    matchBinding.tvConstellation10.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation11:
                    resetConstellation();
                    matchBinding.tvConstellation11.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation12:
                    resetConstellation();
                    matchBinding.tvConstellation12.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation2:
                    resetConstellation();
                    matchBinding.tvConstellation2.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation3:
                    resetConstellation();
                    matchBinding.tvConstellation3.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation4:
                    resetConstellation();
                    matchBinding.tvConstellation4.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation5:
                    resetConstellation();
                    matchBinding.tvConstellation5.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation6:
                    resetConstellation();
                    matchBinding.tvConstellation6.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation7:
                    resetConstellation();
                    matchBinding.tvConstellation7.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation8:
                    resetConstellation();
                    matchBinding.tvConstellation8.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation9:
                    resetConstellation();
                    matchBinding.tvConstellation9.setTextColor(0xFFFFD021);
                    return;
                case R.id.ll_constellation_match:
                    // The tab header being opened gets size 22 and the other 18, and only its
                    // indicator is visible. Refresh and release are hidden here because their
                    // actions only affect the quick-match tab.
                    matchBinding.llParent.setBackgroundResource(R.drawable.bg_match);
                    matchBinding.llMatch.setVisibility(View.VISIBLE);
                    matchBinding.llQuick.setVisibility(View.GONE);
                    matchBinding.tvConstellation.setTextSize(22.0f);
                    matchBinding.tvQuickMatch.setTextSize(18.0f);
                    matchBinding.indicatorConstellation.setVisibility(View.VISIBLE);
                    matchBinding.indicatorQuick.setVisibility(View.INVISIBLE);
                    matchBinding.imgRefresh.setVisibility(View.INVISIBLE);
                    matchBinding.imgRelease.setVisibility(View.INVISIBLE);
                    return;
                // Mirror of the constellation case; both cases must set the same set of views, or
                // state from one tab would remain visible after switching.
                case R.id.ll_quick_match:
                    matchBinding.llMatch.setVisibility(View.GONE);
                    matchBinding.llQuick.setVisibility(View.VISIBLE);
                    matchBinding.tvConstellation.setTextSize(18.0f);
                    matchBinding.tvQuickMatch.setTextSize(22.0f);
                    matchBinding.indicatorConstellation.setVisibility(View.INVISIBLE);
                    matchBinding.indicatorQuick.setVisibility(View.VISIBLE);
                    matchBinding.llParent.setBackgroundResource(R.drawable.bg_quick_match);
                    matchBinding.imgRefresh.setVisibility(View.VISIBLE);
                    matchBinding.imgRelease.setVisibility(View.VISIBLE);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sets all twelve constellation labels back to the translucent unselected colour and then
     * requests a new type-0 user batch; callers apply their highlight right after this returns,
     * before that asynchronous response arrives.
     */
    private void resetConstellation() {
        this.matchBinding.tvConstellation1.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation2.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation3.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation4.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation5.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation6.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation7.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation8.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation9.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation10.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation11.setTextColor(0x99FFFFFF);
        this.matchBinding.tvConstellation12.setTextColor(0x99FFFFFF);
        this.presenter.getUser(10, 0, 0);
    }

    /**
     * Focuses the field first so the input method has a target, then asks for the keyboard; if the
     * system service is unavailable, nothing happens and the field simply stays visible without a
     * keyboard.
     */
    private void showSoftInput(EditText et) {
        InputMethodManager methodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (methodManager != null) {
            et.requestFocus();
            methodManager.showSoftInput(et, 0);
        }
    }
}
