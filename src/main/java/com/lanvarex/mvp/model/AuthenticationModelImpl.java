/*
 * Maps each verification request onto MemberApi.executeMethod with a remote method name and a
 * form, wrapping the listener in a subscriber bound to the context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.StorageFormEntity;
import com.lanvarex.http.entity.member.SubmitIdcardForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class AuthenticationModelImpl implements AuthenticationModel{

    @Override
    public void userPortal(SubscriberOnNextListener onNextListener, Context context) {
        MemberApi.executeMethod(new NoneProgressSubscriber<>(onNextListener, context), "freshUserInfo", new NoParamsNoCacheForm());
    }

    @Override
    public void uploadImg(SubscriberOnNextListener subscriberOnNextListener, Context context, StorageFormEntity storageFormEntity) {
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "uploadImg", storageFormEntity);
    }

    @Override
    public void submitIdentity(SubscriberOnNextListener subscriberOnNextListener, Context context, String id_Num, String realName) {
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "submitIdcard", new SubmitIdcardForm(id_Num, realName));
    }

    @Override
    public void submitAptitude(SubscriberOnNextListener subscriberOnNextListener, Context context, String certifies, String realName) {
        // Reuses SubmitIdcardForm, putting certifies where submitIdentity puts id_Num, and calls
        // submitWorkcard instead of submitIdcard.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "submitWorkcard", new SubmitIdcardForm(certifies, realName));
    }
}
