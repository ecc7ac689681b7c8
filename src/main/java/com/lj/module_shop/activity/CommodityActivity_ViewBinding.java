/*
 * Binds a CommodityActivity to the views under a given root view, and later releases those
 * bindings. The constructor looks up five display views and two clickable image views and stores
 * them in fields of the activity. It also attaches a click listener to four views, and each
 * listener passes the click to the activity's single onClick. Each listened-to view is also kept
 * in a field here, so that unbind can detach its listener. unbind is meant to be called once,
 * after construction; it nulls the activity's view fields and removes the four listeners.
 */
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
  /**
   * Stays non-null from construction until the first unbind; unbind uses its null state to reject
   * a second call.
   */
  public CommodityActivity target;

  /**
   * These View fields exist only so unbind can later remove the listeners set in the constructor.
   */
  public View imgServiceView;

  public View imgOrderListView;

  public View backView;

  public View tvBuyView;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is not under source or the view has
    // the wrong type, and the quoted text names the field in that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found once, then used for both the typed field and the click listener, so the
    // field and imgServiceView refer to the same View.
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    imgServiceView = view;
    // All four listeners call the same onClick with the clicked view, so the activity has to tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    imgOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back gets no field on the activity; it is looked up only so it can receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    tvBuyView = view;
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
    // The binding clears its own target before it nulls the activity's fields, so any later unbind
    // call fails the null check above.
    this.target = null;

    target.banner = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.tv_price = null;
    target.tv_title = null;
    target.img_service = null;
    target.img_order_list = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // held through target.
    imgServiceView.setOnClickListener(null);
    imgServiceView = null;
    imgOrderListView.setOnClickListener(null);
    imgOrderListView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
