package com.yy.chat.model;

/**
 * IM 自定义消息 (TIMCustomElem 的 JSON): contentType 0 文本, 2 图片, 3 语音, 4 系统富文本, 5 文本, 6 提示
 */
public class MyMessage {

    private int messageType;
    private int contentType;
    private Object content;
    private User toUser;
    private User chatUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public User getToUser() {
        return toUser;
    }

    public User getChatUser() {
        return chatUser;
    }

    /** 消息的双方: chatUser 发送者, toUser 接收者 */
    public static class User {
        private long userId;
        private String nick;
        private String face;

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }
}
