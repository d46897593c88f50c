/*
 * Sends intelligence-screen requests through MemberApi.executeMethod, each with a fresh
 * NoneProgressSubscriber wrapping the caller's listener. getDataList picks the server method from
 * the entity's named field.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.intelligence.LookMoreArgsEntity;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class IntelligenceModelImpl implements IntelligenceModel {
    @Override
    public void getEnableCitiesTree(SubscriberOnNextListener onNextListener, Context context) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
        // Uses NoParamsNoCacheForm, which takes no method key, unlike the NoParamsCacheForm calls
        // in the other models.
        MemberApi.executeMethod(subscriber, "enableCitiesTree",new NoParamsNoCacheForm());
    }

    @Override
    public void getDataList(SubscriberOnNextListener onNextListener, Context context, LookMoreArgsEntity aiQueryParamsEntity) {

        Gson gson = new Gson();
        String urlEntityToken = gson.toJson(aiQueryParamsEntity);
        // Dispatch is by exact, case-sensitive match on getNamed(): "officebuild", "shops" and
        // "workshop" map to robotTalkOfficebuild, robotTalkShops and robotTalkWorkShop. Any other
        // value sends no request, and this method never hands the listener on. A null named value
        // throws NullPointerException before any request.
        if (aiQueryParamsEntity.getNamed().equals("officebuild")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "robotTalkOfficebuild",aiQueryParamsEntity);
        }
        else if (aiQueryParamsEntity.getNamed().equals("shops")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "robotTalkShops",aiQueryParamsEntity);
        }
        else if (aiQueryParamsEntity.getNamed().equals("workshop")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "robotTalkWorkShop",aiQueryParamsEntity);
        }
    }


}
