/*
 * Single-method callback that receives each successful result of type T.
 */
package com.lanvarex.http.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
