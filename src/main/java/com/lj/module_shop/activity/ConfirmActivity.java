/*
 * Shows an order confirmation for one commodity spec, quantity and delivery address, lets the user
 * pick a payment channel, and starts payment. onCreate fills the autowired fields and binds views
 * before refreshOrderInfo reads them. Confirming asks ShopPayPresenter to create the payment, and
 * onPaySuccess hands the returned data to PayUtils for the chosen channel. payResultReceiver,
 * registered in onCreate and removed in onDestroy, turns success, cancel and failure broadcasts
 * into toasts. On success it closes this screen and opens the order list.
 */
package com.lj.module_shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import c.z.a.j.address.AddressPresenter;
import c.z.a.j.address.AddressView;
import app.shop.pay.ShopPayPresenter;
import app.shop.pay.ShopPayView;
import app.util.DisplayUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.UserDataCache;
import com.pay.sdk.util.PayUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.PayResult;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.MallDetailResponse;
import com.yy.base.model.WeChatPayModel;
import com.yy.base.model.vo.MallAddressVo;
import com.yy.base.model.vo.MallNormVo;

import java.math.BigDecimal;
import java.util.Map;

@Route(path = "/shop/confirm")
public class ConfirmActivity extends BaseActivity implements AddressView, ShopPayView {
    @Autowired
    public MallAddressVo address;
    /**
     * Commodity whose image, title and spec list are displayed; its spec at index pos supplies the
     * unit price and spec id.
     */
    @Autowired
    public MallDetailResponse commodity;
    /**
     * Index into commodity.getMallNormVos(); it must lie within that list or refreshOrderInfo and
     * the confirm click throw.
     */
    @Autowired
    public int pos;
    /**
     * Quantity ordered; it multiplies the unit price and is sent with the payment request.
     */
    @Autowired
    public int num;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.img_content)
    public ImageView img_content;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R2.id.tv_totla_price)
    public TextView tv_totla_price;
    @BindView(R2.id.tv_num)
    public TextView tv_num;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.icon_pay1)
    public ImageView icon_pay1;
    @BindView(R2.id.icon_pay2)
    public ImageView icon_pay2;
    @BindView(R2.id.ll_wechat)
    public LinearLayout ll_wechat;
    @BindView(R2.id.ll_ali)
    public LinearLayout ll_ali;
    @BindView(R2.id.view_tag)
    public View view_tag;

    public AddressPresenter addressPresenter;
    public ShopPayPresenter orderPresenter;
    /**
     * Reacts to payment outcome broadcasts; the filter built in onCreate admits only these three
     * actions, so getAction is not null here.
     */
    public BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String aciton = intent.getAction();
            if (aciton.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {
                showToast("支付成功");
                finish();
                ARouter.getInstance()
                        .build("/shop/orderlist")
                        .navigation();
            } else if (aciton.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {
                showToast("支付取消");
            } else if (aciton.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {
                showToast("支付失败");
            }
        }
    };
    // 支付方式：0 支付宝，1 微信
    public int payType = 1;
    /**
     * Passed to PayUtils.alipay; only message code 1 is handled, with obj read as a
     * string-to-string map.
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.logInfo(payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is routed through the broadcast, so payResultReceiver shows the
                        // toast, finishes and opens the order list.
                        sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
                        dismissLoading();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Pending confirmation only shows a toast; the loading dialog stays up and
                        // no broadcast is sent.
                        showToast("支付结果确认中");
                    } else {
                        showToast("支付失败");
                        dismissLoading();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    @RequiresApi(api = 23)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_confirm);
        // Must run before refreshOrderInfo, which dereferences address and commodity and reads pos
        // and num.
        ARouter.getInstance().inject(this);

        initStatusBar();
        // Binds the views that refreshOrderInfo writes to, so it has to come before that call.
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        orderPresenter = new ShopPayPresenter(this);
        refreshOrderInfo();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        intentFilter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        intentFilter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // Not exported, so broadcasts from other apps are not delivered; the one sent from
        // payHandler within this app still arrives.
        registerReceiver(payResultReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver must not outlive the activity.
        unregisterReceiver(payResultReceiver);
    }
    @Override
    public void onAddressLoaded(MallAddressVo address) {
        // Stored so a later confirm sends the new address id and the address screen opens on it.
        this.address = address;
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());

    }

    public final void refreshOrderInfo() {
        // Shows one row per enabled channel from the cached config: 0 shows Alipay and 1 shows
        // WeChat, while other codes are ignored. Rows are only made visible here, never hidden.
        for (int i = 0; i < UserDataCache.getConfigResponse().getConfigVo().getPayTypes().size(); i++) {
            if (UserDataCache.getConfigResponse().getConfigVo().getPayTypes().get(i) == 0) {
                ll_ali.setVisibility(View.VISIBLE);
            } else if (UserDataCache.getConfigResponse().getConfigVo().getPayTypes().get(i) == 1) {
                ll_wechat.setVisibility(View.VISIBLE);
            }
        }

        // With both rows shown, WeChat (1) becomes the default and the divider view_tag appears;
        // with neither shown, payType keeps its current value.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());

        // Loads the first image URL with 5 dp rounded corners, so the list needs at least one
        // entry.
        Glide.with(this)
                .load(commodity.getMallItemVo().getComUrls().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dpToPx(this, 5f))))
                .into(img_content);
        tv_title.setText(commodity.getMallItemVo().getTitle());
        tv_specifications.setText(commodity.getMallNormVos().get(pos).getNormTitle());
        // Total is unit price times quantity in BigDecimal, e.g. 12.50 × 3 = 37.50. The price's
        // scale is kept because valueOf(num) has scale 0.
        tv_totla_price.setText(commodity.getMallNormVos().get(pos).getPrice().multiply(BigDecimal.valueOf(num)) + "");
        tv_num.setText("X" + num);
        tv_price.setText(tv_totla_price.getText().toString());
    }

    @OnClick({R2.id.back, R2.id.ll_wechat, R2.id.ll_ali, R2.id.tv_confirm, R2.id.rl_address})
    public void onClick(View v) {
        // Runtime ids come from R, while the annotation uses R2 ids for the same views.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.ll_wechat) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (v.getId() == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (v.getId() == R.id.tv_confirm) {
            // Sends item id, spec id, quantity, address id, an empty string and payType as the
            // channel; the presenter answers through onPaySuccess or showPayError.
            orderPresenter.payShop(commodity.getMallItemVo().getMallItemId(), commodity.getMallNormVos().get(pos).getMallNormId(), num, address.getAddressId(), "", payType);
        } else if (v.getId() == R.id.rl_address) {
            // Opens the address screen for a result with request code 401, which onActivityResult
            // checks.
            ARouter.getInstance().build("/shop/address")
                    .withSerializable("address", address)
                    .withLong("addressId", address.getAddressId())
                    .navigation(this, 401);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result triggers a refetch; the fresh address then arrives in
        // onAddressLoaded rather than from the returned intent.
        if (resultCode == RESULT_OK && requestCode == 401) {
            addressPresenter.fetchAddress();
        }
    }

    @Override
    public void showPayError(String msg) {
        showToast(msg);
    }

    @Override
    public void onPaySuccess(NetWordResult netWordResult, int channel) {
        if (channel == 0) {
            // Channel 0 data is cast to String and passed along with payHandler, whose case 1
            // reads the outcome.
            PayUtils.alipay(this, payHandler, (String) netWordResult.getData());
        } else if (channel == 1) {
            // Channel 1 data is parsed as WeChatPayModel and only its prepay value goes on. No
            // handler is passed, so any outcome has to come back as one of the broadcasts
            // payResultReceiver listens for.
            PayUtils.wechatPay(this, JsonUtils.parseObject(netWordResult.getData(), WeChatPayModel.class).getWeprepay());
        }
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * The remaining address callbacks and the begin and finish hooks need no action on this
     * screen.
     */
    @Override
    public void onAddressEmpty() {

    }

    @Override
    public void onAddressUpdated() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
