/*
 * Binds each OnlineResponse row to the item_topic layout, showing either a user block or a topic
 * block chosen by its data type, and fills in whichever nested user objects are present.
 */
package com.dl.module_topic.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.dl.module_topic.R;
import com.yy.base.model.OnlineResponse;

public class TopicAdapter extends BGARecyclerViewAdapter<OnlineResponse> {
    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, final OnlineResponse model) {
        // A data type of 1 shows only the user block; any other value, including 0, shows only the
        // topic block, so exactly one block is visible.
        holder.setVisibility(R.id.userLl, model.getDataType() == 1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.topicLl, model.getDataType() == 1 ? View.GONE : View.VISIBLE);

        // A null nested object leaves its views untouched, so a recycled row can keep text or
        // images from the item it showed before.
        if (model.getMatchUserVo() != null) {
            holder.setImageResource(R.id.topicSexTv, model.getMatchUserVo().getSex() == 1 ? R.mipmap.topic_boy : R.mipmap.topic_girl);
            holder.setText(R.id.topicTv, model.getMatchUserVo().getTopic());
        }
        if (model.getOnlineUserVo() != null) {
            holder.setText(R.id.nickTv, model.getOnlineUserVo().getUserName());
            holder.setText(R.id.cityTv, model.getOnlineUserVo().getAddress());
            // Sex 1 maps to the male label, and every other value maps to the female label.
            holder.setText(R.id.sexTv, model.getOnlineUserVo().getSex() == 1 ? "男" : "女");
            holder.setText(R.id.timeTv, model.getOnlineUserVo().getLoginTimeDesc());
        }

    }
}
