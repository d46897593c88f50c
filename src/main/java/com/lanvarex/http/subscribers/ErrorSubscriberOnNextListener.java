package com.lanvarex.http.subscribers;

/**
 * 监听回调
 */
public interface ErrorSubscriberOnNextListener<T> extends SubscriberOnNextListener {
    //返回服务器异常回调
    void onError();
}
