/*
 * Holds a minimum width, a minimum height and a maximum byte size for picked images, in public
 * final fields set by the constructor.
 */
package app.common.picker.engine;

import com.zhihu.matisse.filter.Filter;

/**
 * 图片选择限制: 最小宽高与最大字节数
 */
public class ImageSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
