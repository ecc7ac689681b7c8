/*
 * Builds the main screen from three parts: five tab fragments in a bottom navigation bar, a
 * subscription to unread-message events that toggles a hint dot on the message tab, and a one-off
 * config request. The config result is cached, or its error is shown as a toast. The activity
 * stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.event.BooleanEvent;
import app.util.UserDataCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.model.ConfigResponse;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.yy.tool.fragment.CommunityFragment;
import com.yy.tool.fragment.IndexFragment;
import com.yy.tool.fragment.MatchFragment;
import com.yy.tool.fragment.MessageFragment;
import com.yy.tool.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: 底部导航承载各 tab, 加载服务端配置
 */
@Route(path = "/app/main_activity")
public class HomeActivity extends BaseActivity implements ConfigView {
    private ActivityHomeBinding binding;
    /** 消息 tab 的位置, 没有消息 tab 时为 -1 */
    private int messageTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new MatchFragment());
        MessageFragment messageFragment = new MessageFragment();
        fragments.add(messageFragment);
        fragments.add(new CommunityFragment());
        fragments.add(new MineFragment());
        // Taking the index from the list keeps messageTab correct if the tabs are reordered; with
        // this order it is 2.
        messageTab = fragments.indexOf(messageFragment);
        // Titles, both icon arrays and the fragments are matched by position, so each must list
        // five entries in the same order.
        binding.navigationBar.titleItems(new String[]{getString(R.string.tab_index), getString(R.string.tab_match), getString(R.string.tab_message), getString(R.string.tab_community), getString(R.string.tab_mine)})
                .normalIconItems(new int[]{R.drawable.tab_normal, R.drawable.tab_normal, R.drawable.tab_normal, R.drawable.tab_normal, R.drawable.tab_normal})
                .selectIconItems(new int[]{R.drawable.tab_select, R.drawable.tab_select, R.drawable.tab_select, R.drawable.tab_select, R.drawable.tab_select})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
        // Registering after the navigation bar is built means any event delivered to
        // onUnreadMessage finds binding.navigationBar already set up.
        EventBus.getDefault().register(this);
        new ConfigPresenter(this).loadConfig();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onUnreadMessage(BooleanEvent event) {
        // The guard skips the dot while messageTab is still -1; the event's value turns the dot on
        // or off.
        if (messageTab >= 0) {
            binding.navigationBar.setHintPoint(messageTab, event.isValue());
        }
    }

    @Override
    public void showConfig(ConfigResponse configResponse) {
        UserDataCache.setConfigResponse(configResponse);
    }

    @Override
    public void showConfigError(String error) {
        showToast(error);
    }
}
