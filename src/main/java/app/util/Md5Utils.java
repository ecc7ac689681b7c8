/*
 * Builds the verification-code signing string and hex-encodes MD5 digests.
 */
package app.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /** 验证码签名原文 */
    public static String buildSignString(String phone, String randStr, long time, int ccode) {
        // Keys appear in alphabetical order, and values are joined exactly as given.
        return "ccode=" + ccode + "&phone=" + phone + "&randStr=" + randStr + "&time=" + time;
    }

    public static String md5Hex(byte[] bytes) {
        try {
            // Signum 1 keeps the value positive, and %032x restores the leading zeros that
            // BigInteger drops, giving exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
