/*
 * Hands workshop listing requests to MemberApi.executeMethod, each paired with a new
 * ProgressSubscriber made from the listener and context. The city lookup reads the stored user on
 * every call and picks enableCitiesTree for the user role or getDistrictCity, with the stored
 * region, for any other role. The form lookup and release pass the caller's values straight
 * through.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.entity.member.cacheform.ReleaseHouseForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.ArrayList;

public class ReleaseWorkShopsModelImpl implements ReleaseWorkShopsModel{
    @Override
    public void getEnableCitiesTree(SubscriberOnNextListener listener, Context context) {
        // Lowercasing means a role of User or USER still selects enableCitiesTree. Every other
        // role, empty ones included, goes to getDistrictCity.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            NoParamsCacheForm noParamsCacheForm = new NoParamsCacheForm("enableCitiesTree");
            MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "enableCitiesTree", noParamsCacheForm);
        } else {//经纪人城市
            // The region here comes from the stored user, unlike the form lookup, which takes its
            // integer from the caller; true is passed only in this branch.
            ReleaseHouseForm releaseHouseForm = new ReleaseHouseForm("getDistrictCity",UserSharedPreferences.returnUserObjEntity().getRegion(),true);
            MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "getDistrictCity", releaseHouseForm);
        }
    }

    @Override
    public void getWorkShopsForm(SubscriberOnNextListener listener, Context context,int rentSale) {
        // rentSale is placed in the form unchanged with false as the third argument, and the
        // form's name repeats the method name sent.
        ReleaseHouseForm releaseHouseForm = new ReleaseHouseForm("getWorkShopsForm",rentSale,false);
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"getWorkShopsForm",releaseHouseForm);
    }

    @Override
    public void releaseWorkShops(SubscriberOnNextListener listener, Context context, ReleaseWorkshopBaseFormEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"releaseWorkShops",entity);
    }

    @Override
    public void onCanLineWorkShops(SubscriberOnNextListener listener, Context context, ArrayList<Integer> orders) {
        NoParamsNoCacheForm noParamsNoCacheForm = new NoParamsNoCacheForm();
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"onCanLineWorkShops",noParamsNoCacheForm);
    }
}
