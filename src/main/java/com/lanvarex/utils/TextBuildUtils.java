/*
 * Text helpers for making the leading part of a string bold and for trimming trailing zeros from
 * decimal strings.
 */
package com.lanvarex.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public class TextBuildUtils {
    public static SpannableStringBuilder disposeBold(String totalStr, String childStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(totalStr);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds the first childStr.length() characters of totalStr without searching for childStr,
        // so childStr is expected to be a prefix no longer than totalStr. EXCLUSIVE_INCLUSIVE
        // extends the bold to text later inserted at the span's end.
        builder.setSpan(styleSpan, 0, childStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed: 12.500 becomes 12.5, and
        // 3.00 becomes 3. and then 3. Strings such as 100 and .50 stay unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
