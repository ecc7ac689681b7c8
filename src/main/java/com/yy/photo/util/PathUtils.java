package com.yy.photo.util;

import android.net.Uri;

/**
 * 文件路径整理
 */
public class PathUtils {

    /** 去掉 file:// 前缀, null 为空串 */
    public static String normalizePath(String path) {
        return path == null ? "" : path.replaceFirst("^file://", "");
    }

    /** 解码路径里的 %xx */
    public static String decodePath(String path) {
        return Uri.decode(path);
    }
}
