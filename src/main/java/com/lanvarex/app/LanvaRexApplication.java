package com.lanvarex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.lanvarex.http.util.cache.DiskCache;
import com.lanvarex.http.util.cache.ICacheProvider;
import com.lanvarex.http.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the static context, screen size, the open activities and the two caches that
 * MemberApi reads (0 = memory, 1 = disk).
 */
public class LanvaRexApplication extends Application {

    public static Context context;
    public static int screenWidth;
    public static int screenHeigght;
    public static List<Activity> activityList = new ArrayList<>();
    public static ICacheProvider cacheProvider;
    public static ICacheProvider diskCacheProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeigght = metrics.heightPixels;
        cacheProvider = new MemoryCache();
        diskCacheProvider = new DiskCache();
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /** Forgets the activity and finishes it if it is still alive; one that was never added is fine. */
    public static void finishSingleActivity(Activity activity) {
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
