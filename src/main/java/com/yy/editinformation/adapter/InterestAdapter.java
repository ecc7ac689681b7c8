/*
 * Shows each hobby string in the interest_content text of rcv_interest_item; its list is supplied
 * later through setList, as the profile page does.
 */
package com.yy.editinformation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.editinformation.R;

public class InterestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.interest_content,item);
    }

    public InterestAdapter() {
        super(R.layout.rcv_interest_item);
    }
}
