/*
 * Forwards the rural land release requests to MemberApi, each wrapped in a new ProgressSubscriber
 * around the caller's listener and context. The city lookup depends on the stored user's role,
 * read from UserSharedPreferences on every call. A user whose role is user gets enableCitiesTree,
 * and any other role gets getDistrictCity for the stored user's own region. Form loading and
 * submission pass their input through with no other checks.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;
import com.lanvarex.http.entity.member.cacheform.ReleaseHouseForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.ArrayList;

public class RelaseCountrysideModelImpl implements RelaseCountrysideModel {
    @Override
    public void releaseUserRuralland(SubscriberOnNextListener listener, Context context, RuralLandFormBaseEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"releaseUserRuralland",entity);
    }

    @Override
    public void getEnableCitiesTree(SubscriberOnNextListener listener, Context context) {
        // The role is lowercased before the comparison, so User or USER also take this branch. Any
        // other role, an empty one included, falls through to the district lookup below.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            NoParamsCacheForm noParamsCacheForm = new NoParamsCacheForm("enableCitiesTree");
            MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "enableCitiesTree", noParamsCacheForm);
        } else {//经纪人城市
            // The region comes from the stored user, not from a parameter. The form's name again
            // matches the method name sent with it, and its third argument is true here but false
            // in the form lookups.
            ReleaseHouseForm releaseHouseForm = new ReleaseHouseForm("getDistrictCity",UserSharedPreferences.returnUserObjEntity().getRegion(),true);
            MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "getDistrictCity", releaseHouseForm);
        }
    }

    @Override
    public void getRUrallandForm(SubscriberOnNextListener listener, Context context, int region) {
        // The region argument goes into the form as given, with false as the third argument.
        ReleaseHouseForm releaseHouseForm = new ReleaseHouseForm("getRUrallandForm",region,false);
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"getRUrallandForm",releaseHouseForm);
    }

    @Override
    public void onCanLineRuralLand(SubscriberOnNextListener listener, Context context, ArrayList<Integer> primary) {
        NoParamsNoCacheForm noParamsNoCacheForm = new NoParamsNoCacheForm();
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"onCanLineRuralLand",noParamsNoCacheForm);
    }
}
