/*
 * Formats floats to exactly two decimals, so 0.5f gives "0.50", either as text or parsed back to a
 * float.
 */
package com.lanvarex.http.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FloatUtil {
    public static String float2Dot(float value) {
        DecimalFormat format = new DecimalFormat("######0.00");
        return format.format(value);
    }

    public static float DotFloat(float value) {
        // Locale.US forces a '.' separator, which Float.valueOf needs to parse the formatted text.
        DecimalFormat format = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return Float.valueOf(format.format(value));
    }
}
