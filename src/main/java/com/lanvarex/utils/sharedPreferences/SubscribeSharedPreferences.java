/*
 * Saves one SubmitDemandEntity per user as JSON in the "subscribe" preference file. The key is
 * "SubscribeDemandEntity" followed by UserSharedPreferences.userId(), so that class's preferences
 * must already be initialised. For example, user id 42 gives the key "SubscribeDemandEntity42".
 * With no stored login the suffix is "", so the key is plain "SubscribeDemandEntity".
 */
package com.lanvarex.utils.sharedPreferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;

public class SubscribeSharedPreferences {

    private static final String dbName = "subscribe";

    // 保存订阅信息
    public static void saveDemand(SubmitDemandEntity entity) {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        SharedPreferences.Editor editor = history.edit();
        editor.putString("SubscribeDemandEntity" + UserSharedPreferences.userId(), new Gson().toJson(entity));
        editor.commit();
    }

    // 清除当前用户的订阅信息
    public static void clearDemand() {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        SharedPreferences.Editor editor = history.edit();

        // Removes only the current user's entry; other users' demands stay in the file.
        editor.remove("SubscribeDemandEntity" + UserSharedPreferences.userId());
        editor.commit();
    }

    public static SubmitDemandEntity getDemand() {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        String old_key_json = history.getString("SubscribeDemandEntity" + UserSharedPreferences.userId(), "");
        if (TextUtils.isEmpty(old_key_json)) {
            // Returns null, not an empty entity, when the current user has no saved demand.
            return null;
        } else {

            return new Gson().fromJson(old_key_json, SubmitDemandEntity.class);
        }
    }

}
