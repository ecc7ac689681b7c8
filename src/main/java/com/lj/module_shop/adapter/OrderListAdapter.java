/*
 * Shows a list of shop orders, one row each, all bound from the caller's `orders` list.
 * `onCreateViewHolder` inflates the row layout and wraps it in an `OrderViewHolder`, which looks
 * up its child views once. `onBindViewHolder` then fills those views from the order at the given
 * position. The adapter keeps the caller's list reference, so edits to that list show up only
 * after the usual RecyclerView notify calls.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UserDataCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.lj.module_shop.R;
import com.yy.base.model.vo.MallOrderVo;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used by `onBindViewHolder` for Glide, so image loads follow this context's lifecycle.
     */
    public Context context;
    /**
     * The caller's own list, not a copy; must be non-null because `getItemCount` reads its size.
     */
    public ArrayList<MallOrderVo> orders;

    public interface OrderListCallback {

    }

    public OrderListAdapter(Context context, ArrayList<MallOrderVo> orders, OrderListCallback callback) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because `onCreateViewHolder` returns only `OrderViewHolder` and
        // there is a single view type.
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        orderViewHolder.orderNo.setText(orders.get(position).getOrderId() + "");
        // Takes the first entry of the item's image URLs, so each order needs at least one URL;
        // `RoundedCorners(6)` rounds the corners by 6 pixels.
        Glide.with(context).load(orders.get(position).getMallItemVo().getComUrls().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).into(orderViewHolder.image);
        orderViewHolder.title.setText(orders.get(position).getMallItemVo().getTitle());
        orderViewHolder.specifications.setText(orders.get(position).getMallNormVo().getNormTitle());
        orderViewHolder.unitPrice.setText(orders.get(position).getPrice() + "");
        orderViewHolder.num.setText("X" + orders.get(position).getItemNum());
        // Repeats the same item count as the `X` label above, worded as a total line, e.g. 3 gives
        // "共 3 件商品".
        orderViewHolder.totalNum.setText("共 " + orders.get(position).getItemNum() + " 件商品");
        orderViewHolder.price.setText("￥" + orders.get(position).getOrderPrice());
        // The support contact text comes from the cached app config, so that config must be loaded
        // before any row binds.
        orderViewHolder.connect.setText("您的商品已受理，有问题可以联系客服" + UserDataCache.getConfigResponse().getConfigVo().getMallContent() + "，感谢您的支持！");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建视图
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.inflater_order_list,
                        parent,
                        false
                );
        //利用自定义RecylerView.ViewHolder返回
        return new OrderViewHolder(view);
    }

    /**
     * Inner class holding one row's views, found once per inflated row so rebinding does no
     * lookups.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNo, title, specifications, unitPrice, num, totalNum, price, connect;
        public ImageView image;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.tv_order);
            image = itemView.findViewById(R.id.img_content);
            title = itemView.findViewById(R.id.tv_title);
            specifications = itemView.findViewById(R.id.tv_specifications);
            unitPrice = itemView.findViewById(R.id.tv_unit_price);
            num = itemView.findViewById(R.id.tv_num);
            totalNum = itemView.findViewById(R.id.tv_total_num);
            price = itemView.findViewById(R.id.tv_price);
            connect = itemView.findViewById(R.id.tv_connect);
        }
    }

}
