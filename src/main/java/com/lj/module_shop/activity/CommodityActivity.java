/*
 * Product detail screen that loads a commodity by the routed target and then drives the purchase.
 * onCreate injects target, binds views and starts MallDetailPresenter.loadCommodity. showCommodity
 * stores the response in detail and fills the banner, title, price and image lists. Buying opens
 * BuyDialog, whose choice is kept in num and pos before AddressPresenter.fetchAddress runs. A
 * found address routes to order confirmation; no address routes to the address form with request
 * 401, and a RESULT_OK from that form triggers another fetch.
 */
package com.lj.module_shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mall.detail.MallDetailPresenter;
import app.mall.detail.MallDetailView;
import app.util.UserDataCache;

import c.z.a.j.address.AddressPresenter;
import c.z.a.j.address.AddressView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.dialog.BuyDialog;
import com.lj.module_shop.dialog.ConnectDlg;
import com.yy.base.BaseActivity;
import com.yy.base.model.MallDetailResponse;
import com.yy.base.model.vo.ConfigVo;
import com.yy.base.model.vo.MallAddressVo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 商品详情: 轮播图, 标题, 价格, 详情与须知图片; 购买 -> 规格数量 -> 有地址则确认订单, 否则先填写地址
 */
@Route(path = "/shop/commodity")
public class CommodityActivity extends BaseActivity implements MallDetailView, AddressView {
    @Autowired
    public String target;
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.ll_detail_imgs)
    public LinearLayout ll_detail_imgs;
    @BindView(R2.id.ll_notice_imgs)
    public LinearLayout ll_notice_imgs;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.img_service)
    public ImageView img_service;
    @BindView(R2.id.img_order_list)
    public ImageView img_order_list;

    public MallDetailResponse detail;
    public AddressPresenter addressPresenter;
    public int num;
    public int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_commodity);
        // Injection must come before the load below, which reads target.
        ARouter.getInstance().inject(this);
        initStatusBar();
        // Binds the R2-annotated fields before showCommodity or onClick can touch them.
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        // showCommodity or onError dismisses this indicator.
        showLoading();
        new MallDetailPresenter(this).loadCommodity(target);
    }

    @Override
    public void showCommodity(MallDetailResponse response) {
        dismissLoading();
        detail = response;
        // Banner slides are the commodity's image URLs, each loaded into its holder's ImageView by
        // Glide.
        banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<String>(response.getMallItemVo().getComUrls()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.itemView).load(url).into(holder.imageView);
            }
        });
        tv_title.setText(response.getMallItemVo().getTitle());
        // Only the first entry of getMallNormVos supplies the shown price, so that list needs at
        // least one entry or get(0) throws.
        tv_price.setText("￥" + response.getMallNormVos().get(0).getPrice());
        addImages(ll_detail_imgs, response.getMallItemVo().getDetailUrls());
        addImages(ll_notice_imgs, response.getMallItemVo().getNoticeUrls());
    }

    /**
     * Appends one full-width ImageView per URL in list order. adjustViewBounds with WRAP_CONTENT
     * height lets each image keep its own aspect ratio. An empty list adds nothing.
     */
    private void addImages(LinearLayout layout, List<String> urls) {
        for (String url : urls) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(url).into(image);
        }
    }

    @OnClick({R2.id.img_service, R2.id.img_order_list, R2.id.back, R2.id.tv_buy})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.img_order_list) {
            ARouter.getInstance().build("/shop/orderlist").navigation(this);
        } else if (v.getId() == R.id.img_service) {
            // The service dialog text comes from the cached config. Its callback copies the chosen
            // info to the clipboard under the label "mall".
            ConfigVo config = UserDataCache.getConfigResponse().getConfigVo();
            new ConnectDlg(this, config.getMallTitle(), config.getMallContent(), info -> {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("mall", info));
                showToast("复制成功");
            }).show();
        } else if (v.getId() == R.id.tv_buy && detail != null) {
            // The dialog shows the first banner image. Its callback records count and selected
            // index, then asks for the saved address, whose answer arrives in onAddressLoaded or
            // onAddressEmpty.
            new BuyDialog(this, detail.getMallItemVo().getComUrls().get(0), (commodity, count, selectedIndex) -> {
                num = count;
                pos = selectedIndex;
                addressPresenter.fetchAddress();
            }, detail).show();
        }
    }

    @Override
    public void onAddressLoaded(MallAddressVo address) {
        // Sends the whole detail response plus the chosen quantity, selected index and address to
        // the confirm route.
        ARouter.getInstance().build("/shop/confirm")
                .withSerializable("commodity", detail)
                .withInt("num", num)
                .withInt("pos", pos)
                .withSerializable("address", address)
                .navigation(this);
    }

    @Override
    public void onAddressEmpty() {
        // Starts the address form for a result with request code 401, which onActivityResult
        // matches.
        ARouter.getInstance().build("/shop/address").navigation(this, 401);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address form fetches again, and onAddressLoaded then
        // reuses the num and pos saved earlier. A cancelled form leaves the purchase stopped.
        if (resultCode == RESULT_OK && requestCode == 401) {
            addressPresenter.fetchAddress();
        }
    }

    @Override
    public void onAddressUpdated() {
    }

    @Override
    public void onError(String errorMsg) {
        // Also dismisses the initial loading indicator when the commodity load fails.
        dismissLoading();
        showToast(errorMsg);
    }
}
