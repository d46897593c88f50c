/*
 * Declares three account calls, each reporting through the given listener and context. Only
 * updateAgent also takes data, in the form of an UpdateAgentEntity.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MineAccountActivityModel {
    void userPortal(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void userSignout(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void updateAgent(SubscriberOnNextListener subscriberOnNextListener, Context context, UpdateAgentEntity updateAgentEntity);
}
