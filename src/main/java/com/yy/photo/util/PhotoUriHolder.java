package com.yy.photo.util;

import android.net.Uri;

/**
 * 拍照输出的 Uri (拍照结果回来时读取)
 */
public class PhotoUriHolder {
    public static Uri uri;
}
