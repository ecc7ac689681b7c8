/*
 * Holds one row of a local message list: the other user's id, avatar, name, last text and time,
 * all set by the constructor; only the id has a getter.
 */
package com.yy.tool.data;

/**
 * 本地消息列表的一行: 对方与最后一条消息
 */
public class MessageEntity {
    private long toUserId;
    private String userFace;
    private String userName;
    private String content;
    private long time;

    public MessageEntity(long toUserId, String userFace, String userName, String content, long time) {
        this.toUserId = toUserId;
        this.userFace = userFace;
        this.userName = userName;
        this.content = content;
        this.time = time;
    }

    public long getToUserId() {
        return toUserId;
    }
}
