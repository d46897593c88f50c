// Stand-in for the SwipeBackHelper library: keeps a SwipeBackPage per activity between onCreate and onDestroy; no swipe gesture.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> PAGES = new HashMap<>();

    public static void onCreate(Activity activity) {
        PAGES.put(activity, new SwipeBackPage());
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return PAGES.get(activity);
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        PAGES.remove(activity);
    }
}
