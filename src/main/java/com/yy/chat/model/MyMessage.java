package com.yy.chat.model;

import com.yy.base.entity.UserEntity;

/**
 * IM 自定义消息 (TIMCustomElem 的 JSON): contentType 0 文本, 2 图片, 3 语音, 4 系统富文本, 5 文本, 6 提示;
 * chatUser 发送者, toUser 接收者
 */
public class MyMessage {

    private int messageType;
    private int contentType;
    private Object content;
    private UserEntity toUser;
    private UserEntity chatUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public UserEntity getToUser() {
        return toUser;
    }

    public UserEntity getChatUser() {
        return chatUser;
    }
}
