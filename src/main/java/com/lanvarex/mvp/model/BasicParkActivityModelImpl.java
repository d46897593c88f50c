/*
 * Requests park data through MemberApi's basicData method, choosing the region from stored
 * preferences by the current user's role.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.BasicDataForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

public class BasicParkActivityModelImpl implements BasicParkActivityModel{
    @Override
    public void getBasicPark(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // A role equal to user in any letter case takes the stored location city id; any other
        // role takes the region on the stored user entity. Example: role USER uses getCityId(),
        // role Admin uses getRegion().
        int region = UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user") ? LocationCitySharedPreferences.getCityId() : UserSharedPreferences.returnUserObjEntity().getRegion();
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "basicData", new BasicDataForm("park", region));
    }
}
