/*
 * Declares the account verification requests: refreshing user information, uploading an image, and
 * submitting identity or aptitude details, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.StorageFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface AuthenticationModel {

    void userPortal(SubscriberOnNextListener onNextListener, Context context);

    void uploadImg(SubscriberOnNextListener subscriberOnNextListener, Context context, StorageFormEntity storageFormEntity);

    void submitIdentity(SubscriberOnNextListener subscriberOnNextListener, Context context, String id_Num, String realName);

    void submitAptitude(SubscriberOnNextListener subscriberOnNextListener, Context context, String certifies, String realName);
}
