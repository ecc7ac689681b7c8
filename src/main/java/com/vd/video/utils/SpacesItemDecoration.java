package com.vd.video.utils;

/**
 * 列表间距: the base module's SpacesItemDecoration under the video module's name
 */
public class SpacesItemDecoration extends com.yy.base.utils.SpacesItemDecoration {
    public SpacesItemDecoration(int horizontal, int vertical) {
        super(horizontal, vertical);
    }
}
