/*
 * Shows VIP price plans in a RecyclerView with one plan highlighted as selected. The constructor
 * picks the initial selection, and onCreateViewHolder picks a row layout from the list size.
 * onBindViewHolder styles each row by comparing its position with selectedPosition. A click
 * reports the plan to the registered listener, then moves the selection and rebinds every row.
 */
package com.miriria.module_vip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.module_vip.R;
import com.yy.base.model.vo.VipItemVo;

import java.util.List;

public class VipPriceItemAdapter extends RecyclerView.Adapter<VipPriceItemAdapter.PriceViewHolder> {
    public Context context;
    public List<VipItemVo> priceItems;
    public OnPriceItemClickListener clickListener;
    /**
     * Index of the highlighted plan; it stays 0 when no plan's month tip equals "终身", and when
     * several match, the loop keeps the last one.
     */
    public int selectedPosition;

    public VipPriceItemAdapter(Context context, List<VipItemVo> priceItems) {
        this.context = context;
        this.priceItems = priceItems;
        // Preselect the last lifetime plan
        for (int i = 0; i < priceItems.size(); i++){
            if (priceItems.get(i).getMonthTip().equals("终身")){
                selectedPosition = i;
            }
        }
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resource;
        // The layout depends on the size of the whole list, not the row: four or more plans use
        // the linear-list item, three or fewer use the grid item.
        if (priceItems.size() > 3){
            resource = R.layout.rcv_linearlayout_manager_price_item;
        }else {
            resource = R.layout.rcv_gridlayout_manager_price_item;
        }
        View view = LayoutInflater.from(context).inflate(resource, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.priceDetailsTv.setText(priceItems.get(position).getSingleTip());
        holder.titleTv.setText(priceItems.get(position).getMonthTip());
        // stripTrailingZeros plus toPlainString trims the amount without scientific notation, so
        // 68.00 becomes "68" and 100 stays "100" instead of "1E+2".
        holder.priceAllTv.setText(context.getResources().getString(
                R.string.price_all, priceItems.get(position).getRmb()
                .stripTrailingZeros().toPlainString()));
        holder.activityTv.setText(priceItems.get(position).getDetail());
        holder.priceLl.setBackgroundResource
                (selectedPosition == position ? R.drawable.vip_price_select_item : R.drawable.vip_price_unselect_item);
        // The badge shows only on a "终身" plan that is also selected, so it hides once another plan
        // is picked.
        holder.mostEconomicalTv.setVisibility
                ((priceItems.get(position).getMonthTip().equals("终身")&&selectedPosition == position)
                               ? View.VISIBLE : View.GONE);
        holder.priceDetailsTv.setTextColor(selectedPosition == position ? Color.parseColor("#2B8981") : Color.parseColor("#333333"));
        holder.titleTv.setTextColor(Color.parseColor(selectedPosition == position ? "#822B8981" : "#ff999999"));
        holder.priceAllTv.setTextColor(selectedPosition == position ? Color.parseColor("#2B8981") : Color.parseColor("#333333"));
        holder.activityTv.setTextColor(selectedPosition == position ? Color.parseColor("#2B8981") : Color.parseColor("#0080FF"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectedPosition changes, so during the callback it
                // still holds the previous selection; the position passed is the one captured at
                // bind time.
                clickListener.onItemClick(holder.itemView, position, priceItems.get(position).getItemId());
                selectedPosition = position;
                // A full refresh is needed because both the old and the new selected rows change
                // background, text colors and badge.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return priceItems.size();
    }

    public void setOnVipPriceItemClickListener(OnPriceItemClickListener listener) {
        clickListener = listener;
    }

    //按条目的点击事件
    public interface OnPriceItemClickListener {

        void onItemClick(View rootView, int position, long id);

    }


    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public TextView priceDetailsTv;
        public TextView priceAllTv;
        public TextView titleTv;
        public TextView activityTv;
        public TextView mostEconomicalTv;
        public LinearLayout priceLl;

        /**
         * Both row layouts must contain all six view ids, since this one holder serves either of
         * them.
         */
        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            priceDetailsTv = itemView.findViewById(R.id.price_details);
            priceAllTv = itemView.findViewById(R.id.price_all);
            titleTv = itemView.findViewById(R.id.title);
            activityTv = itemView.findViewById(R.id.activity);
            mostEconomicalTv = itemView.findViewById(R.id.most_economical);
            priceLl = itemView.findViewById(R.id.price_ll);
        }
    }
}
