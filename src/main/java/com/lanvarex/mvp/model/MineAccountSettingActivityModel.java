/*
 * Contract for the account-settings model: a profile update, linking and unlinking a third-party
 * account by name, and fetching enabled cities, each taking the listener and Context first.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MineAccountSettingActivityModel {
    public void updateAgent(SubscriberOnNextListener subscriberOnNextListener, Context context, UpdateAgentEntity entity);
    public void bindThird(SubscriberOnNextListener subscriberOnNextListener, Context context,String thirdName,String open_id);
    public void getEnableCities(SubscriberOnNextListener subscriberOnNextListener, Context context);
    /**
     * Unlinking takes only the third-party name, without the open id that bindThird also needs.
     */
    public void deleteThird(SubscriberOnNextListener subscriberOnNextListener, Context context,String thirdName);
}
