package com.lanvarex.http.subscribers;

import rx.Subscriber;

/**
 * Base of the app's subscribers. MemberApi sets onCompletedListener when the result is to be
 * cached; the subclasses hand it every result after their own listener.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public SubscriberOnNextListener<T> onCompletedListener;
}
