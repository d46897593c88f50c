/*
 * Formats, parses, shifts and compares dates given as Date objects or strings, using a
 * SimpleDateFormat pattern passed in on every call. Each method builds its own formatter, so no
 * formatter is shared between calls. Parse failures, and formatting errors in getStringByFormat,
 * are caught and printed. In those cases the method returns null or false instead of throwing.
 */
package com.lanvarex.utils;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 日期转字符串(转时间格式)
     *
     * @param cldate    日期
     * @param looktimes 需要转换的格式
     * @return String
     */
    public static String getStringByFormat(Date cldate, String looktimes) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                looktimes);
        String ReDate = null;
        try {
            // Returns null if formatting throws, for example for a null date.
            ReDate = sdf.format(cldate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ReDate;
    }

    /**
     * 获取当前时间
     *
     * @param style 需要转换的格式
     * @return String
     */
    public static String getCurrentDate(String style) {
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 获取当前时间a天后的日期字符串，a为负数时为a天前
     *
     * @param style 格式
     * @param a     天数
     */
    public static String getNewData(String style, int a) {
        Format format = new SimpleDateFormat(style);
        Date date = new Date();
        // Works in whole seconds, so milliseconds are dropped. a = -1 moves the time back 86400
        // seconds, and a = 2 moves it forward 172800.
        long time = date.getTime() / 1000;    //得到当前时间的秒数
        long one_day_longtimes = 86400;      //一天的秒数
        long new_at_time = time + (one_day_longtimes * a);    //求出n天前的时间 前为-
        //然后将时间戳转换为时间
        date.setTime(new_at_time * 1000);
        String new_at_date = format.format(date);
        return new_at_date;
    }

    /**
     * 获取指定日期a天后的日期字符串，a为负数时为a天前
     *
     * @param s 时间
     * @param f 格式
     * @param a 天数
     */
    public static String getNewData(Date s, String f, int a) {
        Format format = new SimpleDateFormat(f);
        // Same arithmetic as the other getNewData, but starting from s; the new Date below only
        // holds the shifted time.
        long time = s.getTime() / 1000;    //得到指定日期的秒数
        long one_day_longtimes = 86400;      //一天的秒数
        long new_at_time = time + (one_day_longtimes * a);    //求出n天前的时间 前为-
        //然后将时间戳转换为时间
        Date date = new Date();
        date.setTime(new_at_time * 1000);
        String new_at_date = format.format(date);
        return new_at_date;
    }

    /***
     * 判断时间是否大于当前时间
     *
     * @param date1
     *            需要判断的时间
     */
    public static boolean compare_date(String date1, String style) {
        DateFormat df = new SimpleDateFormat(style);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = new Date();
            // Returns true only when the parsed time is strictly later than now. Equal or earlier
            // times, and unparseable strings, give false.
            if (dt1.getTime() > dt2.getTime()) {
                return true;
            } else if (dt1.getTime() <= dt2.getTime()) {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /***
     * 判断时间是否大于所选时间
     *
     * @param date1 需要判断的时间
     * @param date2 需要判断的时间
     */
    public static boolean compare_date(String date1, String date2, String style) {
        DateFormat df = new SimpleDateFormat(style);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            // Both strings must parse with the same pattern. Equal times or a parse failure give
            // false.
            return dt1.getTime() > dt2.getTime();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * 字符串转日期
     *
     * @param value String类型时间
     * @param style 转换格式
     */
    public static Date stringToDate(String value, String style) {
        SimpleDateFormat format = new SimpleDateFormat(style);
        Date d = null;
        try {
            // Stays null when value does not match style.
            d = format.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 按格式解析字符串后再按同一格式输出
     *
     * @param value String类型时间
     * @param style 转换格式
     */
    public static String strTimeToFormat(String value, String style) {
        SimpleDateFormat s = new SimpleDateFormat(style);
        Date date = null;
        try {
            date = s.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The round trip rewrites the text to the pattern; a month written as 1 becomes 01 under
        // MM. If parsing failed, formatting the null date throws inside getStringByFormat, which
        // then returns null.
        String date2 = getStringByFormat(date, style);
        return date2;
    }
}
