/*
 * Forwards each scheduled refresh request to MemberApi.executeMethod under its remote method name,
 * with every call wrapping the listener in a ProgressSubscriber tied to the context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreatUafFreshForm;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class BespokeFreshModelImpl implements BespokeFreshModel{
    @Override
    public void creatUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context, CreateTimingTplFormEntity createTimingTplFormEntity) {
        // The timing template entity is sent as given, with no wrapping form.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "creatUafTiming", createTimingTplFormEntity);
    }

    @Override
    public void getUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // Fetching has no arguments, so it sends an empty NoParamsNoCacheForm.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "getUafTiming", new NoParamsNoCacheForm());
    }

    @Override
    public void deleteUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context, int uafTincingId) {
        // The id goes to executeMethod as a bare int rather than inside a form; the parameter name
        // differs from the interface, but Java matches parameters by position.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "deleteUafTiming", uafTincingId);
    }

    @Override
    public void creatUafFresh(SubscriberOnNextListener subscriberOnNextListener, Context context, String uafTimings, CreatUafFreshEntity creatUafFreshEntity) {
        // Combines the timings string and the entity into one CreatUafFreshForm for the
        // creatUafFresh call.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "creatUafFresh", new CreatUafFreshForm(uafTimings, creatUafFreshEntity));
    }
}
