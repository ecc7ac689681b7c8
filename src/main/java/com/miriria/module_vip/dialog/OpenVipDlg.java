/*
 * Shows a dialog where the user picks a VIP price item and a payment method, places an order
 * through the pay presenter, and hands the returned order to PayManager to be paid. After the
 * layout is bound, initViews creates both presenters, asks for the VIP items and fills the pay-way
 * list from the cached config; showVipItems then builds the price grid and picks a default item.
 * Tapping open places the order; onPaySuccess registers on EventBus and starts payment, and
 * onPayResult reports a successful payment to the listener. selectedPayType, itemId and payOrder
 * are the state shared across these steps.
 */
package com.miriria.module_vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.module_vip.R;
import com.miriria.module_vip.R2;
import com.miriria.module_vip.adapter.OpenVipDlgStyleAdapter;
import com.miriria.module_vip.adapter.VipPriceItemAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.model.VipItemResponse;
import com.yy.base.model.vo.PayWayModel;
import com.yy.base.model.vo.VipItemVo;
import com.yy.base.utils.SpacesItemDecoration;

import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;
import app.vip.VipItemPresenter;
import app.vip.VipItemView;
import app.util.JsonUtils;
import com.yy.tool.utils.ToastCommon;
import app.util.UserDataCache;
import app.module.pay.core.PayManager;
import app.event.StatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Acts as the view for both presenters, which call back into showVipItems, onPaySuccess and
 * showPayError.
 */
public class OpenVipDlg extends Dialog implements VipPayView, VipItemView {

    @BindView(R2.id.mPayWayRv)
    public RecyclerView mPayWayRv;
    @BindView(R2.id.pay_type)
    public TextView payType;
    @BindView(R2.id.pay_type_ll)
    public LinearLayout payTypeLl;
    @BindView(R2.id.price_rcv)
    public RecyclerView priceRCV;
    public VipPriceItemAdapter priceAdapter;
    public VipPayPresenter presenter;
    public VipItemPresenter itemPresenter;
    /**
     * Starts at 1 and is overwritten by the first configured pay way in initViews and by each
     * later selection.
     */
    public int selectedPayType = 1;
    /**
     * Stays 0 until showVipItems picks a default, then follows price item clicks.
     */
    public long itemId;
    public CustomProgressDlg progressDlg;
    public OnPayOrderSuccessListener payOrderSuccessListener;
    public Context context;
    /**
     * Keeps the order result from onPaySuccess so that onPayResult can pass it to the listener
     * once the payment event arrives.
     */
    public NetWordResult payOrder;

    public OpenVipDlg(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public OpenVipDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // Binding must follow setContentView so the @BindView fields resolve, and initViews runs
        // last because it uses those views.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
        // Touching outside does not dismiss the dialog; only the close button does.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public interface OnPayOrderSuccessListener {
        /**
         * 支付成功
         *
         * @param result
         * @param payType 支付类型 0 支付宝 1 微信
         */
        void onSuccess(NetWordResult result, int payType);
    }

    @Override
    public void onBegin() {
    }

    /**
     * Checks only the tapped row, so tapping position 1 of three rows sets the flags to false,
     * true, false. It then collapses the list back to the summary row, which shows the chosen
     * title.
     */
    private void onPayWaySelected(OpenVipDlgStyleAdapter adapter, BaseQuickAdapter mAdapter, View view, int position) {
        List<PayWayModel> payWays = adapter.getData();
        for (int i = 0; i < payWays.size(); i++) {
            payWays.get(i).setCheck(position == i);
        }
        adapter.notifyDataSetChanged();
        PayWayModel payWayModel = payWays.get(position);
        selectedPayType = payWayModel.getPayType();
        payTypeLl.setVisibility(View.VISIBLE);
        mPayWayRv.setVisibility(View.GONE);
        payTypeLl.setVisibility(View.VISIBLE);
        payType.setText(payWayModel.getTitle());
    }

    @Override
    public void showVipItems(VipItemResponse result) {
        // The price list is built before the default item is chosen.
        initPriceList(result.getData());
        // 无终身套餐时选中的是第一个
        if (!result.getData().isEmpty()) itemId = result.getData().get(0).getItemId();
        // The loop has no break, so when several items match, the last one wins.
        for (int i = 0; i < result.getData().size(); i++) {
            if (result.getData().get(i).getMonthTip().equals("终身")) {
                itemId = result.getData().get(i).getItemId();
            }
        }
    }

    @Override
    public void showPayError(String message) {
        if (progressDlg != null && progressDlg.isShowing())
            progressDlg.dismiss();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onPaySuccess(NetWordResult result, int payType) {
        if (progressDlg != null && progressDlg.isShowing())
            progressDlg.dismiss();
        // Codes 0 and 1000 both count as a placed order; any other code only shows the server
        // message.
        if (result.getCode() == 0 || result.getCode() == 1000) {
            //下单成功, 支付成功后再通知
            payOrder = result;
            // The guard avoids registering twice when the user taps pay again before a result
            // event comes back.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            PayManager.getInstance().startPay(context, result, payType);
        } else {
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unregisters on the first StatusEvent, so each order gets one result. Only code 0 notifies
     * the listener, passing the stored order and the current selectedPayType.
     */
    @Subscribe
    public void onPayResult(StatusEvent event) {
        EventBus.getDefault().unregister(this);
        if (event.getCode() == 0 && payOrderSuccessListener != null) {
            payOrderSuccessListener.onSuccess(payOrder, selectedPayType);
        }
    }

    private void initViews() {
        presenter = new VipPayPresenter(this);
        itemPresenter = new VipItemPresenter(this);
        // The items come back through showVipItems, which fills the price list.
        itemPresenter.fetchVipItems();
        OpenVipDlgStyleAdapter adapter = new OpenVipDlgStyleAdapter();
        mPayWayRv.setNestedScrollingEnabled(false);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPayWayRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onPayWaySelected(adapter, adapter1, view, i));
        List<PayWayModel> payTypeModels = JsonUtils.parseJsonList(new Gson().toJson(UserDataCache.getConfigResponse().getConfigVo().getPayTypeModels()), PayWayModel.class);
        // A null or empty config list leaves the pay-way list empty and selectedPayType at 1.
        if (payTypeModels != null) {
            if (payTypeModels.size() > 0) {
                PayWayModel payWayModel = payTypeModels.get(0);
                payWayModel.setCheck(true);
                selectedPayType = payWayModel.getPayType();
                payType.setText(payWayModel.getTitle());
                adapter.setList(payTypeModels);
            }
        }
    }

    @OnClick({R2.id.open_vip, R2.id.close, R2.id.pay_type_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.open_vip) {
            // Pay type 1 uses the WeChat SDK. The app id from the config is registered first, and
            // the method returns before any progress dialog or order if the app is missing.
            if (selectedPayType == 1) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp(UserDataCache.getConfigResponse().getConfigVo().getWechatAppId());
                if (!api.isWXAppInstalled()) {
                    ToastCommon.showMyToast(getContext(), "未安装微信，无法支付");
                    return;
                }
            }
            // The progress dialog is created once and reused on later taps.
            if (progressDlg == null) {
                progressDlg = new CustomProgressDlg(getContext(), R.style.DialogStyle, false);
            }
            progressDlg.show();
            // Sends the user id, selected pay type and item id, with a fixed final argument of 1.
            presenter.payVipItem(UserDataCache.getLoginResponse().getUserVo().getUserId(), selectedPayType, itemId, 1);

        } else if (id == R.id.pay_type_ll) {
            // Tapping the summary row opens the list again; picking a row closes it through
            // onPayWaySelected.
            mPayWayRv.setVisibility(View.VISIBLE);
            payTypeLl.setVisibility(View.GONE);
        }
    }

    private void initPriceList(List<VipItemVo> data) {
        priceAdapter = new VipPriceItemAdapter(getContext(), data);
        // More than three items go in one horizontal scrolling row; three or fewer use a
        // three-column grid, so two items fill two cells of a single row.
        RecyclerView.LayoutManager layoutManager = data.size() > 3 ? new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) : new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        priceRCV.setLayoutManager(layoutManager);
        priceRCV.setAdapter(priceAdapter);
        priceRCV.addItemDecoration(new SpacesItemDecoration(10, 0));
        // Each item click replaces itemId, overriding the default chosen in showVipItems.
        priceAdapter.setOnVipPriceItemClickListener((view, position, itemId) -> OpenVipDlg.this.itemId = itemId);
    }

    /**
     * The listener may stay null, in which case onPayResult just skips the notification.
     */
    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener payOrderSuccessListener) {
        this.payOrderSuccessListener = payOrderSuccessListener;
    }
}
