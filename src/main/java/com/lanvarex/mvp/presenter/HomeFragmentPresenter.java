/*
 * Contract for app update checks, home index loading or refreshing by city, and APK download.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

public interface HomeFragmentPresenter {
    void updateApp(Context context);
    void homeIndex(int cityId);
    void homeIndexRefresh(int cityId);
    void downLoadApk(String url);
}
