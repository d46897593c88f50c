/*
 * Relays each office-building management action to MemberApi.executeMethod, building a new
 * ProgressSubscriber from the caller's listener and context per call. Most operation strings
 * follow the Java method names, but the delete uses a different one. Top and refresh wrap their
 * values in a form first. The can-online check sends a NoParamsNoCacheForm. No state is held
 * between calls.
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

public class MenageOfficeFragmentModelImpl implements MenageOfficeFragmentModel {
    @Override
    public void getOfficeBuildList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state) {
        // state is passed as a bare int with no validation before the request.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "getOfficeBuildList", state);
    }

    @Override
    public void deleteOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds) {
        // The operation name here is deleteUserOfficebuild, not deleteOfficeBuild. Searching for
        // the method name will not find the string that MemberApi receives.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteUserOfficebuild", officeBuilds);
    }

    @Override
    public void onLineOfficebuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds) {
        // The online string uses a lowercase b, while the offline string below uses an uppercase
        // B. Each is sent exactly as written.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onLineOfficebuild", officeBuilds);
    }

    @Override
    public void offlineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "offlineOfficeBuild", officeBuilds);
    }

    @Override
    public void onCanLineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds) {
        // The request argument is a new NoParamsNoCacheForm rather than the id list.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onCanLineOfficeBuild", new NoParamsNoCacheForm());
    }

    @Override
    public void houseUafTop(SubscriberOnNextListener subscriberOnNextListener, Context context, String titile, ArrayList<Integer> hourseList, int onDays) {
        // The form takes its values in order. For example, ("C", [1, 2], 7) becomes
        // HouseUafTopForm("C", [1, 2], 7) under houseUafTop.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "houseUafTop", new HouseUafTopForm(titile, hourseList, onDays));
    }

    @Override
    public void freshUaf(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList) {
        // The refresh form carries the title and ids only.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "freshUaf", new FreshUafForm(title, hourseList));
    }
}
