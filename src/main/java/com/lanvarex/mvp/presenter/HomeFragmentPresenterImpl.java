/*
 * Drives the home screen: it loads index data for a city through HomeFragmentModelImpl, checks for
 * an app update, and downloads and launches an APK installer. Index and update results reach the
 * view through two listeners built in the constructor, which the model calls back. The download
 * goes straight to MainApi with a FileCallBack whose hooks toggle the view's loading state and
 * forward progress, and whose success hook clears two application caches before starting the
 * package installer on the downloaded file.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.api.MainApi;
import com.lanvarex.http.downLoadFile.FileCallBack;
import com.lanvarex.http.entity.main.home.HomeEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.HomeFragmentModel;
import com.lanvarex.mvp.model.HomeFragmentModelImpl;
import com.lanvarex.mvp.view.HomeFragmentView;

import java.io.File;

import okhttp3.ResponseBody;

public class HomeFragmentPresenterImpl implements HomeFragmentPresenter {

    private HomeFragmentModel mainActivityModel;
    private HomeFragmentView mainActivityView;
    private Context context;

    SubscriberOnNextListener updateAppOnNext;
    ErrorSubscriberOnNextListener indexOnNext;

    /**
     * Read once, when the presenter is built; with fileName it forms the single path handed to
     * FileCallBack and later opened by the installer, so the two must stay in step.
     */
    String fileStoreDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    String fileName = "lanvarex.apk";

    public HomeFragmentPresenterImpl(Context context, HomeFragmentView mainActivityView) {
        this.context = context;
        this.mainActivityView = mainActivityView;
        mainActivityModel = new HomeFragmentModelImpl();
        updateAppOnNext = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                mainActivityView.updateAppOnNext(o);
            }
        };
        indexOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                mainActivityView.indexOnError();
            }

            @Override
            public void onNext(Object o) {
                mainActivityView.indexDataBack(ObjectUtil.retrunObj(o, HomeEntity.class));
            }
        };
    }

    @Override
    public void homeIndex(int cityId) {
        // homeIndex and homeIndexRefresh differ only in the last flag, false here and true for
        // refresh; both report through the same indexOnNext.
        mainActivityModel.homeIndex(context, indexOnNext, cityId, false);
    }

    @Override
    public void homeIndexRefresh(int cityId) {
        mainActivityModel.homeIndex(context, indexOnNext, cityId, true);
    }

    @Override
    public void updateApp(Context context) {
        // Uses the Context passed in, not the one stored at construction.
        mainActivityModel.updateApp(context, updateAppOnNext);
    }

    /**
     * Replaced on every downLoadApk call, so it holds only the most recent download's callback.
     */
    FileCallBack<ResponseBody> callBack;
    @Override
    public void downLoadApk(String url) {
        callBack =
                new FileCallBack<ResponseBody>(fileStoreDir, fileName) {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        try {
                            // Both caches are cleared before the intent is built, so they are
                            // emptied even if launching the installer then fails.
                            LanvaRexApplication.cacheProvider.clearDiskcache();
                            LanvaRexApplication.diskCacheProvider.clearDiskcache();

                            Intent intent = new Intent();

                            if (android.os.Build.VERSION.SDK_INT >= 28) {
                                intent.setAction(Intent.ACTION_VIEW);
                                // setFlags replaces all earlier flags, so it must come before
                                // addFlags; reversing them would drop NEW_TASK.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setDataAndType(
                                        FileProvider.getUriForFile(context, "cn.changxin.lanvarex.provider", new File(fileStoreDir, fileName)),
                                        "application/vnd.android.package-archive");
                            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                                //通过安装程序打开安装包
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setDataAndType(
                                        FileProvider.getUriForFile(context, "cn.changxin.lanvarex.provider", new File(fileStoreDir, fileName)),
                                        "application/vnd.android.package-archive");
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(
                                        FileProvider.getUriForFile(context, "cn.changxin.lanvarex.provider", new File(fileStoreDir, fileName)),
                                        "application/vnd.android.package-archive");
                            } else {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setDataAndType(
                                        Uri.fromFile(new File(fileStoreDir, fileName)),
                                        "application/vnd.android.package-archive");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // Any exception from building the URI or starting the activity is
                            // caught and only logged, so a failed install shows the user nothing.
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Log.e("更新异常", e.toString());
                        }
                    }

                    @Override
                    public void progress(long progress, long total) {
                        // Both counts are forwarded unchanged; the view derives any fraction, for
                        // example 512 of 2048 is 25%.
                        mainActivityView.loadProgress(progress, total);
                    }

                    @Override
                    public void onStart() {
                        mainActivityView.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is hidden on completion and on error alike.
                        mainActivityView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mainActivityView.hideLoading();
                    }
                };
        // Starts the download with the callback built above; the view is driven only through that
        // callback's hooks.
        MainApi.downLoadApk(url, callBack);

    }
}
