/*
 * Binds payment-method models to rows of one item layout, choosing the icon, background and name
 * color from the pay type. Types 0 and 1 use fixed bundled icons and fixed colors. Any other type
 * loads its icon from the model's home-icon source with Glide and takes a random palette slot. The
 * title text is set last for every type.
 */
package com.miriria.module_vip.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.model.vo.PayWayModel;

import java.util.Random;

public class OpenVipDialogStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {
  /**
   * Name colors pair by index with backgroundColors; both arrays hold six entries, so one random
   * index picks a matching pair.
   */
  public int[] nameColors = {
      Color.parseColor("#ff0071b7"), Color.parseColor("#ff963232"),
      Color.parseColor("#ff00447f"), Color.parseColor("#ff963232"),
      Color.parseColor("#ff00997e"), Color.parseColor("#ff963232")
  };

  public int[] backgroundColors = {
      Color.parseColor("#ffe6f5ff"), Color.parseColor("#fff8e6e6"),
      Color.parseColor("#ffdbedff"), Color.parseColor("#fff8e6e9"),
      Color.parseColor("#ffe6f8f5"), Color.parseColor("#fffff2e6")
  };

  public OpenVipDialogStyleAdapter() {
    super(R.layout.item_open_vip_style);
  }

  @Override
  public void convert(BaseViewHolder helper, PayWayModel item) {
    if (item.getPayType() == 0) {
      helper.setImageResource(R.id.mIconIv,R.mipmap.icon_pay_ali)
          .setBackgroundColor(R.id.mContentLy,Color.parseColor("#1a1298ed"))
          .setTextColor(R.id.mNameTv,Color.parseColor("#ff1298ed"));
    } else if (item.getPayType() == 1) {
      helper.setImageResource(R.id.mIconIv,R.mipmap.icon_pay_wechat)
          .setBackgroundColor(R.id.mContentLy,Color.parseColor("#1a07bb61"))
          .setTextColor(R.id.mNameTv,Color.parseColor("#ff07bb61"));
    } else {
      // A new index is drawn on every bind, so a rebound or recycled row of this type can show a
      // different color pair each time.
      int index = new Random().nextInt(backgroundColors.length);

      Glide.with(getContext())
          .load(item.getHomeIcon())
          .into((ImageView) helper.getView(R.id.mIconIv));


      helper.setBackgroundColor(R.id.mContentLy, backgroundColors[index])
          .setTextColor(R.id.mNameTv, nameColors[index]);
    }
    helper.setText(R.id.mNameTv, item.getTitle());
  }
}
