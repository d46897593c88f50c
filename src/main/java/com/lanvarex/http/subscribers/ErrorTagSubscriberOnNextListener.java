/*
 * Listener variant whose error and result callbacks also receive the request's tag string.
 */
package com.lanvarex.http.subscribers;

/**
 * 监听回调
 */
public interface ErrorTagSubscriberOnNextListener<T> extends SubscriberOnNextListener {
    //返回服务器异常回调
    void onError(String tag);

    void onNext(Object t, String tag);

}
