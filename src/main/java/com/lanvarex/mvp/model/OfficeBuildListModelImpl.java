/*
 * Serves the office-building list by forwarding three calls to MemberApi.executeMethod, each
 * wrapping the listener and Context in a new ProgressSubscriber. The condition and advert requests
 * build their form from the primitive arguments, while the list request forwards the caller's
 * OfficeBuildQueryForm as is.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.GetAdvertsForm;
import com.lanvarex.http.entity.main.houseList.HouseListConditionForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class OfficeBuildListModelImpl implements OfficeBuildListModel {
    @Override
    public void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context, int cityId) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The same literal, "officeCondition", is passed both as the method name and as the form's
        // first argument, next to the city id.
        MemberApi.executeMethod(subscriber,"officeCondition",new HouseListConditionForm("officeCondition",cityId));
    }

    @Override
    public void officebuildList(SubscriberOnNextListener subscriberOnNextListener, Context context, OfficeBuildQueryForm officeBuildQueryForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"officebuildList",officeBuildQueryForm);
    }

    @Override
    public void getAdverts(SubscriberOnNextListener subscriberOnNextListener, Context context, String tabName, int cityId) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // tabName and cityId go into GetAdvertsForm in that order.
        MemberApi.executeMethod(subscriber,"getAdverts",new GetAdvertsForm(tabName,cityId));
    }
}
