/*
 * Shows a refreshable list of topics with a topic bar that slides away while scrolling, a dialog
 * for posting a new topic, an optional mall banner and a button for leaving teenager mode.
 * onCreateView inflates the layout and calls initViews, which wires listeners, creates the
 * presenters, requests the first topic list and, when the login switch allows it, the banners.
 * Presenters report back through the view callbacks implemented here: list results fill the
 * adapter, a tapped row loads that user's profile, and the loaded profile opens a chat screen.
 * Failure callbacks show their messages as toasts through the host BaseActivity.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constant.JumpType;
import c.z.a.j.banner.BannerPresenter;
import c.z.a.j.banner.BannerView;
import app.user.profile.UserProfilePresenter;
import app.user.profile.UserProfileView;
import c.z.a.j.topic.TopicPresenter;
import c.z.a.j.topic.TopicView;
import app.user.topic.TopicListPresenter;
import app.user.topic.TopicListView;
import app.util.StringUtils;
import app.util.UserDataCache;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dl.module_topic.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.OnlineResponse;
import com.yy.base.model.vo.BannerVo;
import com.yy.base.model.vo.UserDetailResponse;
import com.yy.tool.utils.MaxTextLengthFilter;

import java.util.List;

public class TopicFragment extends Fragment implements TopicListView, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, BGAOnRVItemClickListener, TopicView, UserProfileView, BannerView {
    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    public RelativeLayout refreshTopicLayout;
    public BGARefreshLayout refreshLayout;

    public TopicPresenter sendPresenter;
    public TopicListPresenter listPresenter;
    public UserProfilePresenter profilePresenter;
    public BannerPresenter bannerPresenter;

    public TopicAdapter topicAdapter;
    public EditText topicEditText;
    public TextView releaseTopicView;
    public TextView refreshCenterView;
    public TextView hintView;
    public LinearLayout topicLayout;
    public LinearLayout closeTeenagerLayout;
    public AlertDialog releaseDialog;
    public Banner banner;
    public CardView cardView;

    /**
     * True while topicLayout is pushed down out of view, so the scroll listener starts one
     * animation per hide or show instead of one per state change.
     */
    public boolean isBarHidden;
    /**
     * Host activity, cast in onCreateView and used as context and for toasts and the keyboard; the
     * fragment must sit in a BaseActivity or the cast throws ClassCastException.
     */
    public BaseActivity baseActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_topic, container, false);
        // Must be set before initViews, which uses it as the context for the refresh holder,
        // layout manager and dialog.
        baseActivity = (BaseActivity) getActivity();
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        banner = view.findViewById(R.id.banner);
        cardView = view.findViewById(R.id.card);
        rootLayout = view.findViewById(R.id.mRl);
        recyclerView = view.findViewById(R.id.tRlv);
        refreshLayout = view.findViewById(R.id.tRefreshRl);
        releaseTopicView = view.findViewById(R.id.releaseTopicTv);
        refreshTopicLayout = view.findViewById(R.id.refreshTopicRl);
        refreshCenterView = view.findViewById(R.id.refreshCenterTv);
        closeTeenagerLayout = view.findViewById(R.id.ll_close_teenager);
        topicLayout = view.findViewById(R.id.topicLl);

        releaseTopicView.setOnClickListener(this);
        refreshTopicLayout.setOnClickListener(this);

        profilePresenter = new UserProfilePresenter(this);
        listPresenter = new TopicListPresenter(this);
        sendPresenter = new TopicPresenter(this);

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(baseActivity, false));
        refreshLayout.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        topicAdapter = new TopicAdapter(recyclerView);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnRVItemClickListener(this);
        // Requested only after the adapter is attached, so the list result has somewhere to go.
        listPresenter.loadTopicList(1);

        // Runs after closeTeenagerLayout is found above, because initReleaseDialog also attaches
        // that layout's click listener.
        initReleaseDialog();

        //滚动时隐藏话题栏，停止滚动后再显示
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle shows the bar again, while dragging and settling both count as scrolling
                // and hide it. Example: a drag followed by a fling goes from dragging to settling,
                // and since isBarHidden is already true the second state starts no new animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isBarHidden) {
                        isBarHidden = false;
                        // Slides the bar from 1000 px below back to its resting offset of 0 over
                        // 300 ms.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(topicLayout, "translationY", 1000, 0);
                        animator.setDuration(300);
                        animator.start();
                    }
                } else {
                    if (!isBarHidden) {
                        isBarHidden = true;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(topicLayout, "translationY", 0, 1000);
                        animator.setDuration(300);
                        animator.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        bannerPresenter = new BannerPresenter(this);
        //判断是否展示商城banner
        if (UserDataCache.getLoginResponse().getSwitchVo().isHasMallEntrance()) {
            bannerPresenter.fetchBanners(1);
        }
    }

    /**
     * Builds the release dialog once and reuses it on every show; hintView and topicEditText live
     * in the dialog's layout, not the fragment's.
     */
    public final void initReleaseDialog() {
        // rootLayout is passed only so layout params resolve; attachToRoot is false, so the view
        // goes to the dialog instead.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_releasr_topic, rootLayout, false);
        RelativeLayout editRl = view.findViewById(R.id.topicEditRl);
        hintView = view.findViewById(R.id.hintTv);
        topicEditText = view.findViewById(R.id.topicEt);
        TextView sendView = view.findViewById(R.id.sendTv);

        releaseDialog = new AlertDialog.Builder(baseActivity)
                .setView(view)
                .create();
        // A transparent window background lets the custom layout show without the default dialog
        // frame behind it.
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

        // Input length is capped by MaxTextLengthFilter, given 20 as its limit.
        topicEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(baseActivity, 20)});
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only text counts as empty: the toast shows and the dialog stays open.
                if (StringUtils.isEmpty(topicEditText.getText().toString().trim())) {
                    baseActivity.showToast("不能发送空白");
                    return;
                }
                // Sends the trimmed text with the logged-in user's id; the outcome arrives in
                // onTopicAdded or onTopicFailed.
                sendPresenter.addTopic(UserDataCache.getLoginResponse().getUserVo().getUserId(), topicEditText.getText().toString().trim());
                topicEditText.setText("");

                // Dismissing also fires the dismiss listener below, which clears the text again
                // and restores the hint.
                releaseDialog.dismiss();
            }
        });
        editRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the edit area swaps the hint for the real field and opens the keyboard
                // on it.
                hintView.setVisibility(View.GONE);
                topicEditText.setVisibility(View.VISIBLE);
                baseActivity.showKeyboard(topicEditText);
            }
        });

        releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the dialog to its hint state however it closes, including back press, so
                // the next show starts blank.
                topicEditText.setText("");
                hintView.setVisibility(View.VISIBLE);
                topicEditText.setVisibility(View.GONE);
            }
        });
        //关闭青少年模式按钮点击
        closeTeenagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/teenager/closeteenager").navigation();
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // The refresh button spins its icon and reloads the list; the release button only shows
        // the prebuilt dialog.
        if (v.getId() == R.id.refreshTopicRl) {
            startRefreshAnimation();
            loadTopics();
        } else if (v.getId() == R.id.releaseTopicTv) {

            releaseDialog.show();

        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Rows with dataType 1 carry the user in getOnlineUserVo, and every other type is read
        // from getMatchUserVo. The profile is requested with the viewer's id and that user's id,
        // and showUserProfile handles the reply.
        if (topicAdapter.getData().get(position).getDataType() == 1) {
            profilePresenter.loadUserProfile(UserDataCache.getLoginResponse().getUserVo().getUserId(),
                    topicAdapter.getData().get(position).getOnlineUserVo().getUserId());
        } else {
            profilePresenter.loadUserProfile(UserDataCache.getLoginResponse().getUserVo().getUserId(),
                    topicAdapter.getData().get(position).getMatchUserVo().getUserId());
        }
    }

    @Override
    public void showUserProfile(UserDetailResponse user) {
        // Opens the chat screen with the loaded profile's id, nick and IM id as extras.
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", user.getUserVo().getUserId())
                .withString("toUserName", user.getUserVo().getNick()).withString("toUserImId", user.getUserVo().getImId()).navigation();
    }

    @Override
    public void showUserProfileError(String msg) {
        baseActivity.showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        baseActivity.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        //显示关闭青少年模式按钮
        if (StringUtils.isEmpty(UserDataCache.getTeenagerPassword())) {
            closeTeenagerLayout.setVisibility(View.GONE);
        } else {
            closeTeenagerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTopicListSuccess(List<OnlineResponse> list, int type) {
        // Null or empty results show a toast and leave the adapter unchanged, so a refresh that
        // returns nothing keeps the old rows.
        if (list == null || list.size() == 0) {
            baseActivity.showToast("暂无更多数据");
            return;
        }
        // Type 1 replaces the rows, type 2 appends to them, and any other type is ignored.
        switch (type) {
            case 1:
                topicAdapter.setData(list);
                break;
            case 2:
                topicAdapter.addMoreData(list);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTopicListFail(String msg) {
        baseActivity.showToast(msg);
    }

    @Override
    public void onTopicAdded(NetWordResult netWordResult) {
        // Codes 0 and 1000 both get the fixed under-review message; any other code shows the
        // server's own message.
        if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
            baseActivity.showToast("话题正在审核，1小时内会完成审核，请稍后");
            return;
        }
        baseActivity.showToast(netWordResult.getMessage());
    }

    @Override
    public void onTopicFailed(String msg) {
        baseActivity.showToast(msg);
    }

    /**
     * Both pull-to-refresh and the refresh button reload through here, always passing 1 to the
     * list presenter.
     */
    public final void loadTopics() {
        listPresenter.loadTopicList(1);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadTopics();
    }

    @Override
    public void onFinish() {
        // Ends both the refresh and load-more indicators, since this callback does not say which
        // one was running.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    public final void startRefreshAnimation() {
        // Rotates the refresh icon using R.anim.rotate_anim with a linear interpolator so the spin
        // keeps an even speed.
        Animation operatingAnim = AnimationUtils.loadAnimation(baseActivity, R.anim.rotate_anim);
        operatingAnim.setInterpolator(new LinearInterpolator());
        refreshCenterView.startAnimation(operatingAnim);
    }

    @Override
    public void onBannersLoaded(final List<BannerVo> banners) {
        // An empty list returns before the card is made visible, so no banner area appears.
        if (banners.size() == 0)
            return;
        cardView.setVisibility(View.VISIBLE);
        //设置动态适配器给数据
        banner.setAdapter(new BannerImageAdapter<BannerVo>(banners) {
                              @Override
                              public void onBindView(BannerImageHolder holder, BannerVo data, int position, int size) {
                                  // Each slide loads its image URL with Glide, center-cropped into
                                  // the holder's ImageView.
                                  Glide.with(holder.itemView)
                                          .load(data.getImageUrl())
                                          .centerCrop().into(holder.imageView);

                              }
                          }
        )
                //设置生命周期，子监听管理
                .addBannerLifecycleObserver(this)
                .isAutoLoop(true)
                .setLoopTime(2000)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes the same banners list captured here; only MALL_DETAIL
                        // targets open the commodity screen with the banner's target string, and
                        // other target types do nothing on tap.
                        if (banners.get(position).getTargetType() == JumpType.MALL_DETAIL.getValue()) {
                            //跳转到商城
                            ARouter.getInstance().build("/shop/commodity").withString("target", banners.get(position).getTarget()).navigation(TopicFragment.this.getContext());
                        }
                    }
                })
                .start();
    }


}
