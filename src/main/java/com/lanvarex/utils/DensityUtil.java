/*
 * Converts dp to whole pixels using the display density.
 */
package com.lanvarex.utils;

import android.content.Context;

/**
 * @Description: 尺寸换算
 */
public class DensityUtil {

    /**
     * dp转px，四舍五入。例如密度3时15dp为45px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values: 1.5dp at density 1.5 is 2.25 +
        // 0.5, giving 2.
        return (int) (dpValue * scale + 0.5f);
    }
}
