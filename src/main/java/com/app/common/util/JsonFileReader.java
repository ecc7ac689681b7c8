/*
 * Reads a whole asset file as UTF-8 text through the application's AssetManager. readArray makes
 * the same call as readObject, since neither one parses the content.
 */
package com.app.common.util;

import com.yy.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 app 的 assets 里的 json 文件 (文本原样返回)
 */
public class JsonFileReader {

    /** json 对象文件 */
    public static String readObject(String file) {
        try (InputStream in = BaseApplication.getInstance().getAssets().open(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** json 数组文件 */
    public static String readArray(String file) {
        return readObject(file);
    }
}
