/*
 * Wraps one VideoVo, which stays null until filled.
 */
package com.yy.base.model;

import com.yy.base.model.vo.VideoVo;

/**
 * 视频列表项 (接口 getVideo)
 */
public class VideoListResponse {

    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}
