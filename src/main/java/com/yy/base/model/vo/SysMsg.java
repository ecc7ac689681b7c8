/*
 * Read-only pair of message content, starting as "", and a numeric content type code.
 */
package com.yy.base.model.vo;

/**
 * 系统消息 (IM 自定义消息): contentType 4 为富文本
 */
public class SysMsg {

    private String content = "";
    private int contentType;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }
}
