/*
 * Mirrors the shop listing model for workshops, sending each request to a named MemberApi method
 * with a new ProgressSubscriber that relays the result to the caller's listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.GetAdvertsForm;
import com.lanvarex.http.entity.main.houseList.HouseListConditionForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.List;

public class WorkShopListModelImpl implements WorkShopListModel {
    @Override
    public void getCondition(SubscriberOnNextListener listener, Context context, int type) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // The condition form carries both the type and the method name "workshopCondition", which
        // must match the executeMethod string.
        MemberApi.executeMethod(subscriber, "workshopCondition", new HouseListConditionForm("workshopCondition", type));
    }

    @Override
    public void WorkShopList(SubscriberOnNextListener listener, Context context, OfficeBuildQueryForm officeBuildQueryForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // Workshops reuse OfficeBuildQueryForm as their query form, the same type the shop listing
        // sends.
        MemberApi.executeMethod(subscriber, "workshopList",officeBuildQueryForm);
    }

    @Override
    public void getAdverts(SubscriberOnNextListener listener, Context context, String latCenter, int proportion) {
        ProgressSubscriber<List<String>> subscriber = new ProgressSubscriber<>(listener, context);
        // This uses the same "getAdverts" call and List<String> subscriber as ShopsListModelImpl,
        // so any change to advert handling must be made in both.
        MemberApi.executeMethod(subscriber, "getAdverts", new GetAdvertsForm(latCenter, proportion));
    }
}
