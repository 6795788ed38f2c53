/*
 * Computes an order signature as lowercase hex MD5. getVivoSign joins the parameters into one
 * string, appends the app key's MD5 and hashes the result through the md5 helper. No state is kept
 * between calls.
 */
package com.example.vivo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

    /**
     * 订单签名：去掉空值，按参数名排序，拼成 key=value&... 后接 & 与 appKey 的 MD5，再取整串的 MD5（小写十六进制）
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder content = new StringBuilder();
        // Copying into a TreeMap sorts by key in String order, which is case-sensitive with
        // uppercase first. For example, {b=2, a=1, c=""} yields "a=1&b=2&", then the key's MD5 is
        // added and the whole string is hashed again. A null key makes the copy throw
        // NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append(md5(appKey));
        return md5(content.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as unsigned in two digits, so negative values and values
                // below 16 still take two characters, and the result is always 32 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide, so this is reached only on a
            // broken runtime.
            throw new IllegalStateException(e);
        }
    }
}
