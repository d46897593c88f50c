/*
 * One static method ties an ApiService download to a FileCallBack, which both writes the file and
 * receives the results.
 */
package com.lanvarex.http.api;

import com.lanvarex.http.BuildService;
import com.lanvarex.http.downLoadFile.FileCallBack;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * 下载等非会员接口
 */
public class MainApi {

    /**
     * Downloads the apk through ApiService.downloadApp, saves it where the callback says on the io
     * thread, then reports success, completion or the error on the main thread.
     */
    public static void downLoadApk(String url, final FileCallBack<ResponseBody> callBack) {
        // The saving step has to sit between subscribeOn(io) and observeOn(main), so the chain is
        // built here rather than through BuildService.toSubscribe.
        BuildService.getApiService().downloadApp(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        try {
                            // The stream is read to its end here, on the io thread, so the body
                            // later passed to onSuccess has already been consumed.
                            callBack.saveFile(responseBody);
                        } catch (IOException e) {
                            // Exceptions.propagate wraps the checked IOException in a
                            // RuntimeException, so onError receives that wrapper with the
                            // IOException as its cause.
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onStart() {
                        // onStart runs on the thread that calls downLoadApk, before the request is
                        // made.
                        callBack.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request and save failures both end here, and onCompleted is then not
                        // called.
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        callBack.onSuccess(responseBody);
                    }
                });
    }
}
