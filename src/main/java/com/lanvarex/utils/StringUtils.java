/*
 * Holds one string test, for text that is missing or only whitespace.
 */
package com.lanvarex.utils;

/**
 * @Description: 字符串判断
 */
public class StringUtils {

    /**
     * null、空串或只含空白时为true
     */
    public static boolean isBlank(String str) {
        // trim strips spaces and control characters, so " \t" counts as blank.
        return str == null || str.trim().length() == 0;
    }
}
