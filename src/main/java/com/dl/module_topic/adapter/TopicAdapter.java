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
    public void fillItem(BGAViewHolderHelper holder, int position, final OnlineResponse model) {
        holder.g(R.id.userLl, model.getDataType() == 1 ? View.VISIBLE : View.GONE);
        holder.g(R.id.topicLl, model.getDataType() == 1 ? View.GONE : View.VISIBLE);

        if (model.getMatchUserVo() != null) {
            holder.d(R.id.topicSexTv, model.getMatchUserVo().getSex() == 1 ? R.mipmap.topic_boy : R.mipmap.topic_girl);
            holder.f(R.id.topicTv, model.getMatchUserVo().getTopic());
        }
        if (model.getOnlineUserVo() != null) {
            holder.f(R.id.nickTv, model.getOnlineUserVo().getUserName());
            holder.f(R.id.cityTv, model.getOnlineUserVo().getAddress());
            holder.f(R.id.sexTv, model.getOnlineUserVo().getSex() == 1 ? "男" : "女");
            holder.f(R.id.timeTv, model.getOnlineUserVo().getLoginTimeDesc());
        }

    }
}
