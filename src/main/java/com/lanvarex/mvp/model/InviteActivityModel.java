/*
 * Contract for fetching one page of invite records, answered through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface InviteActivityModel {
    void inviteRecord(SubscriberOnNextListener onNextListener, Context context, int page);
}
