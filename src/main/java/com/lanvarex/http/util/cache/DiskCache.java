/*
 * Stores values in a private SharedPreferences file as the Gson JSON of a CacheItem, so entries
 * survive restarts. set wraps the value with an absolute expiry in milliseconds. get parses the
 * entry back, deletes it and returns null once that time has passed, and treats -1 as never
 * expiring. The preferences object is static, so every DiskCache shares the one opened by the
 * first constructor.
 */
package com.lanvarex.http.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;

/**
 *  基于 sharedPreferences 的全局缓存
 */
public class DiskCache implements ICacheProvider {

    private static SharedPreferences sharedPreferences;

    private final static String DISK_CACHE = "disk_cache";
    public DiskCache(){
        if(sharedPreferences == null){
            sharedPreferences = LanvaRexApplication.context.getSharedPreferences(DISK_CACHE, Context.MODE_PRIVATE);
        }
    }

    @Override
    public <T> T get(String key) {
        try {
            if(sharedPreferences.contains(key)){
                String json = sharedPreferences.getString(key, "");

                // The raw CacheItem.class gives Gson no type for item, so object values come back
                // as Gson's LinkedTreeMap rather than the caller's class; ObjectUtil.retrunObj
                // converts them.
                CacheItem cacheItem = new Gson().fromJson(json, CacheItem.class);

                if(cacheItem.getExpTime() != -1 && cacheItem.getExpTime() <= System.currentTimeMillis()){
                    remove(key);
                    return null;
                }
                return (T) cacheItem.getItem();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public <T> void set(String key, T t) {
        set(key, t, 0);
    }

    @Override
    public <T> void set(String key, T t, int cacheTime) {
        int expTime = 0;

        //不超过10秒时使用默认缓存时间 20分钟, -1 永不过期
        if(cacheTime <= 10 && cacheTime != -1){
            expTime = 20*60;
        }else {
            expTime = cacheTime;
        }


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,new Gson().toJson(new CacheItem(t,
                expTime==-1?expTime:System.currentTimeMillis()+expTime*1000 )));
        editor.commit();
    }

    @Override
    public void remove(String key) {
        if(sharedPreferences.contains(key)){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }
    @Override
    public void clearDiskcache() {
        if(sharedPreferences!=null){
            sharedPreferences.edit().clear().commit();
        }
    }
}
