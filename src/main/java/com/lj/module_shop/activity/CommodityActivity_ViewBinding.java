package com.lj.module_shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  public CommodityActivity target;

  public View view2098;

  public View view2100;

  public View view1863;

  public View view2091;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    view2098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    view2100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view2091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.tv_price = null;
    target.tv_title = null;
    target.img_service = null;
    target.img_order_list = null;

    view2098.setOnClickListener(null);
    view2098 = null;
    view2100.setOnClickListener(null);
    view2100 = null;
    view1863.setOnClickListener(null);
    view1863 = null;
    view2091.setOnClickListener(null);
    view2091 = null;
  }
}
