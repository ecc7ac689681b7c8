/*
 * Membership purchase screen. Pay methods come from the cached config and plans from
 * VipItemPresenter. The open button asks VipPayPresenter to pay for the current user with the
 * current payType and itemId. selectPayWay and the plan adapter's click keep those two fields in
 * step with the selection. A successful pay request goes to PayManager.startPay, and StatusEvent
 * posts reach onPayResult while the activity is registered on EventBus, from onCreate until
 * onDestroy.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.StatusEvent;
import app.module.pay.core.PayManager;
import app.util.UserDataCache;
import app.vip.VipItemPresenter;
import app.vip.VipItemView;
import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_vip.R;
import com.miriria.module_vip.adapter.ActivityStyleAdapter;
import com.miriria.module_vip.adapter.VipPriceItemAdapter;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VipItemResponse;
import com.yy.base.model.vo.PayWayModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 会员中心: 套餐, 支付方式, 开通
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements VipItemView, VipPayView {
    public RecyclerView priceRcv;
    public ActivityStyleAdapter payWayAdapter;
    public VipPayPresenter payPresenter;
    /**
     * Stays 0 until showVipItems picks a plan, and remains 0 when the plan list is empty.
     */
    public long itemId;
    /**
     * Defaults to 1 until a pay way is selected; replaced by the first config entry's type when
     * the config lists any.
     */
    public int payType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        setContentView(R.layout.activity_vip);
        setLightStatusBar();
        payPresenter = new VipPayPresenter(this);
        priceRcv = findViewById(R.id.price_rcv);
        RecyclerView payWayRcv = findViewById(R.id.pay_way_rcv);
        payWayRcv.setLayoutManager(new LinearLayoutManager(this));
        payWayAdapter = new ActivityStyleAdapter();
        payWayRcv.setAdapter(payWayAdapter);
        List<PayWayModel> payWays = UserDataCache.getConfigResponse().getConfigVo().getPayTypeModels();
        if (payWays != null && !payWays.isEmpty()) {
            payWayAdapter.setList(payWays);
            // Preselecting index 0 checks the first way and sets payType from it.
            selectPayWay(0);
        }
        payWayAdapter.setOnItemClickListener((adapter, view, position) -> selectPayWay(position));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.open_vip).setOnClickListener(v -> {
            showLoading();
            // Uses whatever itemId and payType are current. onPaySuccess or showPayError ends the
            // loading indicator.
            payPresenter.payVipItem(UserDataCache.getLoginResponse().getUserVo().getUserId(), payType, itemId, 1);
        });
        // Paired with the unregister in onDestroy; while registered, onPayResult receives
        // StatusEvent posts.
        EventBus.getDefault().register(this);
        new VipItemPresenter(this).fetchVipItems();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void selectPayWay(int position) {
        List<PayWayModel> payWays = payWayAdapter.getData();
        // Exactly one entry ends up checked, the one at position. For example, position 1 of 3
        // gives false, true, false.
        for (int i = 0; i < payWays.size(); i++) {
            payWays.get(i).setCheck(i == position);
        }
        // position must be a valid index into the adapter data, or get throws.
        payType = payWays.get(position).getPayType();
        // A full refresh redraws every row, because any check flag may have changed.
        payWayAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVipItems(VipItemResponse result) {
        VipPriceItemAdapter adapter = new VipPriceItemAdapter(this, result.getData());
        if (!result.getData().isEmpty()) {
            // itemId starts as the adapter's preselected plan, so tapping open without choosing
            // pays for that plan.
            itemId = result.getData().get(adapter.selectedPosition).getItemId();
        }
        adapter.setOnVipPriceItemClickListener((view, position, id) -> itemId = id);
        // More than three plans scroll in one horizontal row; three or fewer sit in a three-column
        // grid. For example, 4 plans scroll, while 2 plans fill two of the three cells.
        priceRcv.setLayoutManager(result.getData().size() > 3 ? new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) : new GridLayoutManager(this, 3));
        priceRcv.setAdapter(adapter);
    }

    @Override
    public void onPaySuccess(NetWordResult result, int payType) {
        dismissLoading();
        // Loading is dismissed before the payment flow is handed the server result and pay type.
        PayManager.getInstance().startPay(this, result, payType);
    }

    @Override
    public void showPayError(String error) {
        dismissLoading();
        showToast(error);
    }

    @Override
    public void onError(String error) {
        // Unlike showPayError, this does not dismiss the loading indicator.
        showToast(error);
    }

    @Subscribe
    public void onPayResult(StatusEvent event) {
        showToast(event.getMessage());
    }
}
