/*
 * Binds each PayWayModel to an item_activity_style row that shows a pay-method icon, the method's
 * title and a checked or unchecked mark.
 */
package com.miriria.module_vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.model.vo.PayWayModel;

public class ActivityStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

  public ActivityStyleAdapter() {
    // Every row uses this one item layout.
    super(R.layout.item_activity_style);
  }

  @Override
  public void convert(BaseViewHolder helper, PayWayModel item) {
    // Pay type 0 is Alipay, 1 is WeChat, others load their icon from the model
    if (item.getPayType() == 0) {
      helper.setImageResource(R.id.mIconIv, R.mipmap.ali_pay);
    } else if (item.getPayType() == 1){
      helper.setImageResource(R.id.mIconIv, R.mipmap.wechat_pay);
    } else {
      Glide.with(getContext())
          .load(item.getHomeIcon())
          .into((ImageView) helper.getView(R.id.mIconIv));
    }

    // The divider shows on every row but the last. With 3 items, positions 0 and 1 show it and
    // position 2 hides it.
    helper.setText(R.id.mNameTv, item.getTitle())
        .setImageResource(R.id.mCheckIv,item.isCheck() ? R.mipmap.icon_pay_p : R.mipmap.icon_pay_n)
        .setVisible(R.id.mDividerView, helper.getAdapterPosition() != getItemCount() - 1);
  }
}
