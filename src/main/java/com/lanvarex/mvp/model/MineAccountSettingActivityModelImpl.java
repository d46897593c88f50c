/*
 * Implements the account-settings model by forwarding each call to MemberApi.executeMethod through
 * a new ProgressSubscriber built from the listener and Context. The parameter takes a different
 * shape per call: the caller's UpdateAgentEntity, a BindThirdForm built from a name and an open
 * id, a bare String, or an empty NoParamsNoCacheForm.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.BindThirdForm;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MineAccountSettingActivityModelImpl implements  MineAccountSettingActivityModel{
    @Override
    public void updateAgent(SubscriberOnNextListener subscriberOnNextListener, Context context, UpdateAgentEntity entity) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"updateUser",entity);
    }

    @Override
    public void bindThird(SubscriberOnNextListener subscriberOnNextListener, Context context, String thirdName,String open_id) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // thirdName and open_id go into BindThirdForm by position, name first.
        MemberApi.executeMethod(subscriber,"bindThird",new BindThirdForm(thirdName,open_id));
    }

    @Override
    public void deleteThird(SubscriberOnNextListener subscriberOnNextListener, Context context, String thirdName) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The third-party name is sent as the raw String, not wrapped in a form object.
        MemberApi.executeMethod(subscriber,"deleteThird",thirdName);
    }

    @Override
    public void getEnableCities(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // This call sends getEnableCities with a NoParamsNoCacheForm, while ParkIndustryModelImpl
        // sends the same method name with a NoParamsCacheForm.
        MemberApi.executeMethod(subscriber,"getEnableCities",new NoParamsNoCacheForm());

    }
}
