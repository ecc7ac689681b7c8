/*
 * null counts as blank, and so do strings made only of characters up to U+0020, such as " \t\n"; a
 * full-width space U+3000 does not, because trim keeps it.
 */
package com.yy.base.utils;

public class StringUtil {
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
