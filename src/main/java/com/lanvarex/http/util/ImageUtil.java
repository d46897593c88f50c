/*
 * Rewrites an image URL into an x-oss-process image query. The "://src." host prefix becomes
 * "://static.", and a fill resize step is added when either size is positive. An optional
 * watermark step comes next, and when not on Wi-Fi a quality,Q_50 step is appended last. The two
 * overloads differ only in what turns the watermark on: a width above 200, or the isWm flag.
 */
package com.lanvarex.http.util;

import android.text.TextUtils;

import com.lanvarex.app.LanvaRexApplication;

/**
 * 图片加工
 */
public class ImageUtil {

    public static String ImageProcess(String url, int width, int height) {
        // A null or empty URL is returned unchanged, with no rewriting.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String tempUrl = url.replace("://src.", "://static.");
        // The resize step is left out only when both sizes are zero or negative; otherwise both
        // values are written as given, so width 0 and height 100 yield w_0,h_100.
        if (width <= 0 && height <= 0) {
            String paramUrlTemp = "";
            if (width > 200) {
                paramUrlTemp = "/auto-orient,1/watermark,image_dXBsb2FkL3dhdGVybWFyay5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF81MA==,t_50,g_se,x_30,y_30";
            }
            if (NetWorkUtil.isWifiConnected(LanvaRexApplication.context)) {
                return String.format("%s?x-oss-process=image%s", tempUrl, paramUrlTemp);
            } else {
                return String.format("%s?x-oss-process=image%s/quality,Q_50", tempUrl, paramUrlTemp);
            }
        } else {
            String paramUrlTemp = "";
            if (width > 200) {
                paramUrlTemp = "/auto-orient,1/watermark,image_dXBsb2FkL3dhdGVybWFyay5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF81MA==,t_50,g_se,x_30,y_30";
            }
            if (NetWorkUtil.isWifiConnected(LanvaRexApplication.context)) {

                return String.format("%s?x-oss-process=image/resize,m_fill,limit_0,w_%d,h_%d%s", tempUrl, width, height, paramUrlTemp);
            } else {
                // For example, width 300 and height 200 off Wi-Fi gives
                // ?x-oss-process=image/resize,m_fill,limit_0,w_300,h_200, then the watermark step,
                // then /quality,Q_50.
                return String.format("%s?x-oss-process=image/resize,m_fill,limit_0,w_%d,h_%d%s/quality,Q_50", tempUrl, width, height, paramUrlTemp);
            }
        }
    }

    public static String ImageProcess(String url, int width, int height, boolean isWm) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String tempUrl = url.replace("://src.", "://static.");
        if (width <= 0 && height <= 0) {
            String paramUrlTemp = "";
            // The watermark is added whenever isWm is set, whatever the sizes are.
            if (isWm) {
                paramUrlTemp = "/auto-orient,1/watermark,image_dXBsb2FkL3dhdGVybWFyay5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF81MA==,t_50,g_se,x_30,y_30";
            }
            if (NetWorkUtil.isWifiConnected(LanvaRexApplication.context)) {
                return String.format("%s?x-oss-process=image%s", tempUrl, paramUrlTemp);
            } else {
                return String.format("%s?x-oss-process=image%s/quality,Q_50", tempUrl, paramUrlTemp);
            }
        } else {
            String paramUrlTemp = "";
            if (isWm) {
                paramUrlTemp = "/auto-orient,1/watermark,image_dXBsb2FkL3dhdGVybWFyay5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF81MA==,t_50,g_se,x_30,y_30";
            }
            if (NetWorkUtil.isWifiConnected(LanvaRexApplication.context)) {

                return String.format("%s?x-oss-process=image/resize,m_fill,limit_0,w_%d,h_%d%s", tempUrl, width, height, paramUrlTemp);
            } else {
                return String.format("%s?x-oss-process=image/resize,m_fill,limit_0,w_%d,h_%d%s/quality,Q_50", tempUrl, width, height, paramUrlTemp);
            }
        }
    }
}
