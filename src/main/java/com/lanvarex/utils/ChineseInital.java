/*
 * Builds an initials string: each character the Pinyin library recognises as Chinese becomes the
 * first letter of its pinyin, and every other character, spaces included, is kept as it is. Null
 * or blank input gives an empty string.
 */
package com.lanvarex.utils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * @Description 汉字转换字母
 */
public class ChineseInital {

    public static String getAllFirstLetter(String str) {
        if (str == null || str.trim().length() == 0) {
            return "";
        }
        String convert = "";
        for (int i = 0; i < str.length(); i++) {
            char word = str.charAt(i);
            if (Pinyin.isChinese(word)) {
                convert += Pinyin.toPinyin(word).charAt(0);
            } else {
                convert += word;
            }
        }
        return convert;
    }
}
