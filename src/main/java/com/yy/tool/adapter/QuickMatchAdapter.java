/*
 * Lists quick-match topics in the item_quick_match layout, one row per QuickMatchVo, and passes a
 * row tap to the caller's listener as that row's adapter position.
 */
package com.yy.tool.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.tool.R;
import com.yy.tool.data.QuickMatchVo;

import java.util.ArrayList;

/**
 * 快速匹配的话题列表
 */
public class QuickMatchAdapter extends BaseQuickAdapter<QuickMatchVo, BaseViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    public QuickMatchAdapter(Context context, ArrayList<QuickMatchVo> data, OnClickListener listener) {
        super(R.layout.item_quick_match, data);
        setOnItemClickListener((adapter, view, position) -> listener.onClick(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickMatchVo item) {
        // Type 1 gets the boy icon; any other value gets the girl icon, not just 2.
        holder.setImageResource(R.id.img_sex, item.getType() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl)
                .setText(R.id.tv_content, item.getContent());
    }
}
