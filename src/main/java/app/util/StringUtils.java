/*
 * Null-safe emptiness check; a string of spaces counts as non-empty.
 */
package app.util;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
