/*
 * Read-only video entry: two URLs that start null and a title that starts as an empty string.
 */
package com.yy.base.model.vo;

/**
 * 视频
 */
public class VideoVo {

    private String videoUrl;
    private String imageUrl;
    private String title = "";

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
