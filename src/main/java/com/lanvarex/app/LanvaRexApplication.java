package com.lanvarex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.lanvarex.http.util.cache.DiskCache;
import com.lanvarex.http.util.cache.ICacheProvider;
import com.lanvarex.http.util.cache.MemoryCache;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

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
    /** The push service's device id, sent to the web pages as W-Device. */
    public static String PUSH_DEVICE;
    /** Tag colours, picked by a tag's key wrapping around the palette. */
    public static String[] tagsColor = {"#f5a623", "#4a90e2", "#7ed321", "#d0021b", "#9013fe"};

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UserSharedPreferences.getInstance(context);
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

    /** Finishes every activity but MainActivity, to which the app returns. */
    public static void finishOtherActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!(activity instanceof MainActivity)) {
                finishSingleActivity(activity);
            }
        }
    }

    /** Finishes the last activity opened. */
    public static void finishActivity() {
        if (!activityList.isEmpty()) {
            finishSingleActivity(activityList.get(activityList.size() - 1));
        }
    }

    /** Finishes every activity: the app quits. */
    public static void exit() {
        for (Activity activity : new ArrayList<>(activityList)) {
            finishSingleActivity(activity);
        }
    }
}
