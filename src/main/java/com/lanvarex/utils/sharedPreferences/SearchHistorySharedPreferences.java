/*
 * Keeps search histories and hot keywords in two preference files, each opened from the
 * application context on every call and encoded as JSON with Gson. The "search_history" file maps
 * each title key to a string list, newest first. The "search_HotKey" file holds one list of
 * hot-key entities under "Hot_Key".
 */
package com.lanvarex.utils.sharedPreferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.HomeHotKeyEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistorySharedPreferences {

    private static final String dbName = "search_history";

    // 给指定的抬头增加历史记录
    public static void addSearchKey(String title, String new_history) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        String old_key_json = history.getString(title, "");
        ArrayList<String> history_list = null;
        // A missing key reads back as "", so the first entry for a title starts an empty list.
        if (TextUtils.isEmpty(old_key_json)) {
            history_list = new ArrayList<>();
        } else {
            Type types = new TypeToken<List<String>>() {
            }.getType();
            history_list = new Gson().fromJson(old_key_json, types);
        }
        // Inserting at index 0 keeps the newest entry first, with no de-duplication and no size
        // cap. For example, stored ["b"] plus "c" becomes ["c","b"], and adding "c" again gives
        // ["c","c","b"].
        history_list.add(0, new_history);
        SharedPreferences.Editor editor = history.edit();
        // The whole list is re-serialised and replaces the previous JSON for this title.
        editor.putString(title, new Gson().toJson(history_list));
        editor.commit();
    }
    // 获得某一个标题下的历史记录
    public static ArrayList<String> getHistories(String title) {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        String old_key_json = history.getString(title, "");
        // Returns an empty list rather than null when nothing is stored for the title.
        if (TextUtils.isEmpty(old_key_json)) {
            return new ArrayList<>();
        } else {
            Type types = new TypeToken<List<String>>() {
            }.getType();
            // Gson builds an ArrayList for a List type, which matches the declared return type.
            return new Gson().fromJson(old_key_json, types);
        }
    }
    // 清除所有历史记录
    public static void clearSearchHistory() {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(dbName, 0);
        SharedPreferences.Editor editor = history.edit();
        // Clears every title's history, but not the hot keys, which live in a separate file.
        editor.clear();
        editor.commit();
    }

    private static final String hotKey = "search_HotKey";

    // 保存热门搜索关键词
    public static void addHotKey(ArrayList<HomeHotKeyEntity> hotKeyEntities) {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(hotKey, 0);
        SharedPreferences.Editor editor = history.edit();
        // Overwrites the previously saved list instead of merging with it.
        editor.putString("Hot_Key", new Gson().toJson(hotKeyEntities));
        editor.commit();
    }

    public static ArrayList<HomeHotKeyEntity> getHotKeys() {
        SharedPreferences history = LanvaRexApplication.context.getSharedPreferences(hotKey, 0);
        String old_key_json = history.getString("Hot_Key", "");
        // An empty list is returned when no hot keys were ever saved.
        if (TextUtils.isEmpty(old_key_json)) {
            return new ArrayList<>();
        } else {
            Type types = new TypeToken<List<HomeHotKeyEntity>>() {
            }.getType();
            return new Gson().fromJson(old_key_json, types);
        }
    }

}
