/*
 * Routes each shop management action to MemberApi.executeMethod under a fixed operation name, each
 * time with a new ProgressSubscriber around the listener and context. Plain calls forward their
 * argument as it is. Top and refresh build a form object first, and the can-online check sends a
 * NoParamsNoCacheForm. The class has no fields.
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

public class MenageShopsFragmentModelImpl implements MenageShopsFragmentModel {

    @Override
    public void getShopsList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state) {
        // The int state reaches MemberApi unchecked.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "getShopsList", state);
    }

    @Override
    public void deleteShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops) {
        // The operation string is deleteUserShops, which differs from the Java name deleteShops.
        // Code that searches by string has to look for the former.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteUserShops", shops);
    }

    @Override
    public void onLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops) {
        // The shop ids pass unchanged. For example, [5, 6] goes out under onLineShops, and
        // offlineShops below works the same way.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onLineShops", shops);
    }

    @Override
    public void offlineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "offlineShops", shops);
    }

    @Override
    public void onCanLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops) {
        // A fresh NoParamsNoCacheForm is the argument here, not the shops list.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "onCanLineShops", new NoParamsNoCacheForm());
    }

    @Override
    public void houseUafTop(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList, int onDays) {
        // The values go into the form in parameter order. For example, ("D", [4], 2) becomes
        // HouseUafTopForm("D", [4], 2).
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "houseUafTop", new HouseUafTopForm(title, hourseList, onDays));
    }

    @Override
    public void freshUaf(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList) {
        // FreshUafForm receives the title and ids, with no day count.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "freshUaf", new FreshUafForm(title, hourseList));
    }
}
