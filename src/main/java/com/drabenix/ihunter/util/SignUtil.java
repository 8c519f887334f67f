package com.drabenix.ihunter.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signs: MD5 (lower-case hex) of the signed text followed by the app key from MmkvStore.
 * A map is signed over its keys in sorted order, so HashMap iteration order never changes the
 * sign; null values are left out, as the JSON body leaves them out.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params) {
        return md5(canonical(params) + "&key=" + MmkvStore.getKey());
    }

    public static String sign(String value) {
        return md5(value + MmkvStore.getKey());
    }

    /**
     * "k1=v1&k2=v2" over sorted keys without nulls; nested maps in braces and lists in brackets,
     * written the same way.
     */
    private static String canonical(Object value) {
        if (value instanceof Map) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<?, ?> entry : new TreeMap<Object, Object>((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(nested(entry.getValue()));
            }
            return builder.toString();
        }
        return String.valueOf(value);
    }

    private static String nested(Object value) {
        if (value instanceof Map) {
            return "{" + canonical(value) + "}";
        }
        if (value instanceof Collection) {
            StringBuilder builder = new StringBuilder("[");
            for (Object item : (Collection<?>) value) {
                if (builder.length() > 1) {
                    builder.append(',');
                }
                builder.append(nested(item));
            }
            return builder.append(']').toString();
        }
        return String.valueOf(value);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
