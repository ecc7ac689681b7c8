/*
 * Carries a type code and two payloads, both null until filled. The class itself never checks
 * which payload matches dataType.
 */
package com.yy.base.model;

import com.yy.base.model.vo.MatchUserVo;
import com.yy.base.model.vo.OnlineUserVo;

/**
 * 话题列表项 (接口 topicList): dataType 1 为在线用户, 否则为话题
 */
public class OnlineResponse {

    private int dataType;
    private OnlineUserVo onlineUserVo;
    private MatchUserVo matchUserVo;

    public int getDataType() {
        return dataType;
    }

    public OnlineUserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public MatchUserVo getMatchUserVo() {
        return matchUserVo;
    }
}
