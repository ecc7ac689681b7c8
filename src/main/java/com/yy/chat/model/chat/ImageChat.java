/*
 * Holds an image URL with a width and height; only the URL has a getter, so the size can be set
 * but is not read back here.
 */
package com.yy.chat.model.chat;

/**
 * 图片消息内容
 */
public class ImageChat {

    private String imgUrl;
    private int width;
    private int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
