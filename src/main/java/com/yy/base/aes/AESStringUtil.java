/*
 * Turns a request string into Base64 ciphertext and turns a Base64 response back into text. Both
 * directions go through crypt, which builds a fresh Cipher on each call, so the methods share no
 * state between calls.
 */
package com.yy.base.aes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求加密 / 响应解密 (AES/CBC, Base64)
 */
public class AESStringUtil {
    /** 密钥与向量 */
    private static final String KEY = "yy2020tool0chdrw";

    private static String crypt(int mode, byte[] data) {
        try {
            // The key's UTF-8 bytes serve as both the AES key and the CBC IV, so the server must
            // use the same bytes for both.
            byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(cipher.doFinal(data))
                    : new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad Base64, bad padding from corrupted or wrongly keyed input,
            // or a missing algorithm, surfaces as an unchecked IllegalArgumentException wrapping
            // the cause.
            throw new IllegalArgumentException(e);
        }
    }

    public static String requestString(String str) {
        return crypt(Cipher.ENCRYPT_MODE, str.getBytes(StandardCharsets.UTF_8));
    }

    public static String responseString(String str) {
        // trim strips surrounding whitespace such as a trailing newline, which java.util.Base64's
        // basic decoder would reject.
        return crypt(Cipher.DECRYPT_MODE, str.trim().getBytes(StandardCharsets.UTF_8));
    }
}
