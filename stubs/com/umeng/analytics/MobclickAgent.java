// Stand-in for Umeng analytics' MobclickAgent (an analytics service): page resume and pause are not recorded or sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
