/*
 * Binds local Conversation items to item_conversation. The root LinearLayout aligns to the end for
 * type 0 and to the start for every other type, and tv_content shows the text.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.tool.R;
import com.yy.tool.data.Conversation;

import java.util.ArrayList;

/**
 * 本地聊天气泡: 自己发的 (type 0) 在右边
 */
public class ConversationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    public ConversationAdapter(Context context, ArrayList<Conversation> data) {
        // The context argument is not passed to the base adapter; only the layout and the data
        // are.
        super(R.layout.item_conversation, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Conversation item) {
        ((LinearLayout) holder.itemView).setGravity(item.getType() == 0 ? Gravity.END : Gravity.START);
        holder.setText(R.id.tv_content, item.getContent());
    }
}
