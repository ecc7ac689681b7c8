/*
 * Holds one content string, with a getter and no setter.
 */
package com.yy.base.model;

/**
 * 系统富文本消息内容
 */
public class ChatUserRichText {

    private String content;

    public String getContent() {
        return content;
    }
}
