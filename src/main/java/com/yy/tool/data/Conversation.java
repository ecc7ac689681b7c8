/*
 * Holds one locally kept chat message: an int type for who sent it, the other user's id and the
 * text, all set once by the constructor.
 */
package com.yy.tool.data;

/**
 * 本地聊天的一条消息: type 0 为自己发出
 */
public class Conversation {
    private int type;
    private long toUserId;
    private String content;

    public Conversation(int type, long toUserId, String content) {
        this.type = type;
        this.toUserId = toUserId;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getContent() {
        return content;
    }
}
