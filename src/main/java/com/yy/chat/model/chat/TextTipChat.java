/*
 * Read-only tip text, null on a fresh instance since it has no setter or default.
 */
package com.yy.chat.model.chat;

/**
 * 提示消息内容
 */
public class TextTipChat {

    private String content;

    public String getContent() {
        return content;
    }
}
