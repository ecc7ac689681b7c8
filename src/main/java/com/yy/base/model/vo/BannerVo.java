/*
 * Holds a banner's image URL, an int target type and a target string, all read-only and without
 * defaults.
 */
package com.yy.base.model.vo;

/**
 * 横幅 (接口 getBanner)
 */
public class BannerVo {

    private String imageUrl;
    private int targetType;
    private String target;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTarget() {
        return target;
    }
}
