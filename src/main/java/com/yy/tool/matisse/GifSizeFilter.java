/*
 * Adds no behaviour of its own; it passes the minimum width, minimum height and maximum size
 * straight to ImageSizeFilter.
 */
package com.yy.tool.matisse;

import app.common.picker.engine.ImageSizeFilter;

/**
 * 图片选择限制: 最小宽高与最大字节数 (同 ImageSizeFilter)
 */
public class GifSizeFilter extends ImageSizeFilter {
    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        super(minWidth, minHeight, maxSize);
    }
}
