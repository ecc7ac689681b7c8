/*
 * Read-only holder of a user id, a sex code and topic text; the text starts as an empty string
 * rather than null.
 */
package com.yy.base.model.vo;

/**
 * 话题发布者
 */
public class MatchUserVo {

    private long userId;
    private int sex;
    private String topic = "";

    public long getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public String getTopic() {
        return topic;
    }
}
