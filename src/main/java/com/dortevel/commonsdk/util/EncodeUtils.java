package com.dortevel.commonsdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码（标准字母表，带补位，不换行）
 */
public class EncodeUtils {

    /**
     * 字符串按 UTF-8 取字节后做 Base64 编码，如 "ab" → "YWI=" 的字节
     */
    public static byte[] base64Encode(String input) {
        if (input == null || input.isEmpty()) {
            return new byte[0];
        }
        return android.util.Base64.encode(input.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /**
     * 字节做 Base64 编码后转字符串
     */
    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP);
    }
}
