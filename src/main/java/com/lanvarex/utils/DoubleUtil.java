package com.lanvarex.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DoubleUtil {
    /**
     * 只取前两位数字
     *
     * @param value 需要控制的数字
     * @return
     */
    public static String double2Dot(double value) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes "0.12" rather than "0.13".
        return new DecimalFormat("######0.00").format(value);
    }

    /**
     * 只取前两位数字,转为double类型
     *
     * @param value 需要控制的数字
     * @return
     */
    public static Double DotDouble(double value) {
        return Double.valueOf(new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(value));
    }

    /**
     * 只取前一位数字,转为double类型
     *
     * @param value 需要控制的数字
     * @return
     */
    public static Double DotDoubleOne(double value) {
        return Double.valueOf(new DecimalFormat("######0.0", new DecimalFormatSymbols(Locale.US)).format(value));
    }

    /**
     * 只取整数
     *
     * @return
     */
    public static String doubleNoDot(double value) {
        return new DecimalFormat("######0").format(value);
    }

    /**
     * 保留两位数字，四舍五入
     * @param source
     * @return
     */
    public static String bigDecimal2Dot(double source) {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 2.675 rounds
        // to 2.68. toPlainString keeps both decimals: 1.5 gives "1.50".
        BigDecimal b = BigDecimal.valueOf(source);
        String f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return String.valueOf(f1);
    }

}
