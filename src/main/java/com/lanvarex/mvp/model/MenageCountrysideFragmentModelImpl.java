/*
 * Turns each rural-land management action into one MemberApi.executeMethod call named after that
 * action, using a new ProgressSubscriber built from the caller's listener and context. The list,
 * delete, online and offline calls forward their argument as it is. Top and refresh first pack
 * their values into a form object. The can-online check sends a fresh NoParamsNoCacheForm. The
 * instance stores nothing.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.FreshUafForm;
import com.lanvarex.http.entity.member.HouseUafTopForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class MenageCountrysideFragmentModelImpl implements MenageCountrysideFragmentModel {

    @Override
    public void getRuralLandList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state) {
        // state is forwarded as a bare int with no range check, so any value reaches MemberApi.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "getRuralLandList", state);
    }

    @Override
    public void deleteRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands) {
        // The ids are sent unchanged, and nothing here checks for an empty list. For example, [3,
        // 7] goes out under deleteRuralland.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteRuralland", ruralLands);
    }

    @Override
    public void onLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onLineRuralLand", ruralLands);
    }

    @Override
    public void offlineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "offlineRuralLand", ruralLands);
    }

    @Override
    public void onCanLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands) {
        // This call's argument is a new NoParamsNoCacheForm rather than a list.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onCanLineRuralLand", new NoParamsNoCacheForm());
    }

    @Override
    public void houseUafTop(SubscriberOnNextListener subscriberOnNextListener, Context context, String titile, ArrayList<Integer> hourseList, int onDays) {
        // The values keep their order in the form. For example, title "A", ids [3, 7] and onDays 5
        // become new HouseUafTopForm("A", [3, 7], 5) under houseUafTop, the same operation name
        // the office, shops, workshop and development-land models send.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "houseUafTop", new HouseUafTopForm(titile, hourseList, onDays));
    }

    @Override
    public void freshUaf(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList) {
        // The refresh form holds the title and ids but no day count, unlike the top form.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "freshUaf", new FreshUafForm(title, hourseList));
    }
}
