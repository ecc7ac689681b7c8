/*
 * Mutable holder of a voice clip's URL and length; the URL starts null and the length zero.
 */
package com.yy.chat.model.chat;

/**
 * 语音消息内容, duration 为秒
 */
public class VoiceChat {

    private String url;
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
