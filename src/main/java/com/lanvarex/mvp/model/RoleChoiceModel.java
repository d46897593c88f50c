/*
 * Declares the single remote call that submits the user's chosen role.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface RoleChoiceModel {
    void choiceRole(SubscriberOnNextListener listener, Context context, String role);
}
