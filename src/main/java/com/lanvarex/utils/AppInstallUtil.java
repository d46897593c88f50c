/*
 * Helps open a location in a map app. Two checks report whether the Gaode or Baidu map package is
 * installed, two builders make a Baidu marker link for the app or for the web, and two converters
 * move a Baidu BD-09 point to GCJ-02.
 */
package com.lanvarex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * @Description: 导航用地图应用的检测、调起地址与坐标转换
 */
public class AppInstallUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 是否安装了高德地图
     */
    public static boolean InstallGDmap(Context context) {
        return isInstalled(context, GAODE_PACKAGE);
    }

    /**
     * 是否安装了百度地图
     */
    public static boolean InstallBDmap(Context context) {
        return isInstalled(context, BAIDU_PACKAGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调起百度地图App标注该点(百度坐标)，供Intent.parseUri使用
     */
    public static String getBaiduMapUri(String lat, String lon, String name) {
        // lat and lon go in unencoded in that order, while the name is URL-encoded and used as
        // both title and content; the intent form names the package so parseUri targets that app.
        return "intent://map/marker?location=" + lat + "," + lon + "&title=" + Uri.encode(name) + "&content=" + Uri.encode(name)
                + "&coord_type=bd09ll&src=cn.changxin.lanvarex#Intent;scheme=bdapp;package=" + BAIDU_PACKAGE + ";end";
    }

    /**
     * 浏览器打开百度网页地图标注该点
     */
    public static String getWebBaiduMapUri(String lat, String lon, String name) {
        String encodedName = Uri.encode(name);
        // Same marker for a browser, with the point again marked as BD-09 through bd09ll.
        return "https://api.map.baidu.com/marker?location=" + lat + "," + lon + "&title=" + encodedName + "&content=" + encodedName
                + "&coord_type=bd09ll&output=html&src=cn.changxin.lanvarex";
    }

    /**
     * 百度坐标(BD-09)转高德坐标(GCJ-02)的纬度
     */
    public static double bd09_To_Gcj02_lat(double lon, double lat) {
        // Arguments are longitude first, then latitude; the array is {lon, lat}, so index 1 is
        // latitude.
        return bd09ToGcj02(lon, lat)[1];
    }

    /**
     * 百度坐标(BD-09)转高德坐标(GCJ-02)的经度
     */
    public static double bd09_To_Gcj02_lon(double lon, double lat) {
        // Each call runs the whole conversion, so getting both coordinates computes it twice.
        return bd09ToGcj02(lon, lat)[0];
    }

    /**
     * Returns {lon, lat}. BD-09 is GCJ-02 shifted by a small offset and rotation; this removes them.
     */
    private static double[] bd09ToGcj02(double lon, double lat) {
        // xPi scales the coordinates inside the small sine and cosine corrections below.
        double xPi = Math.PI * 3000.0 / 180.0;
        // Removes the fixed offset first: lon 116.4065 and lat 39.906 leave x = 116.4 and y =
        // 39.9.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        // The radius and angle of the shifted point get small corrections, then turn back into x
        // and y.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
