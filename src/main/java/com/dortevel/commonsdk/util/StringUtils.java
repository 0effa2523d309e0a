/*
 * Null-safe emptiness check for any CharSequence; text made only of spaces counts as non-empty.
 */
package com.dortevel.commonsdk.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
