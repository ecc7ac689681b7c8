/*
 * A quick-match topic set once by the constructor: an int type that picks the sex icon, and the
 * topic text.
 */
package com.yy.tool.data;

/**
 * 快速匹配的话题: type 1 男, 2 女
 */
public class QuickMatchVo {
    private int type;
    private String content;

    public QuickMatchVo(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
