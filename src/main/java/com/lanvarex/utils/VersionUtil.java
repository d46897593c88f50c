/*
 * Reads the app's own version name from the package manager.
 */
package com.lanvarex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @Description: 应用版本
 */
public class VersionUtil {

    /**
     * 获取当前应用的versionName，取不到时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            // The app looks up its own package; the empty string is returned only on
            // NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
