/*
 * Keeps CacheItem entries in a HashMap owned by this instance, so they last only as long as the
 * process. set stores an absolute expiry in milliseconds. get returns the item only while that
 * time is still in the future; otherwise it removes the entry and returns null.
 */
package com.lanvarex.http.util.cache;

import java.util.HashMap;

/**
 *  基于 map 的全局缓存
 *
 */
public class MemoryCache implements ICacheProvider {

    private HashMap<String, Object> cacheMaps = new HashMap<>();


    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String key) {
        if(cacheMaps.containsKey(key)){
            CacheItem cacheItem = (CacheItem) cacheMaps.get(key);
            if(cacheItem.getExpTime() > System.currentTimeMillis()){
                return (T) cacheItem.getItem();
            }else {
                remove(key);
            }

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
        //不超过10秒时使用默认缓存时间 20分钟
        if(cacheTime <= 10){
            expTime = 20*60;
        }else {
            expTime = cacheTime;
        }

        cacheMaps.put(key, new CacheItem<T>(t, System.currentTimeMillis()+expTime*1000));
    }

    @Override
    public void remove(String key) {
        if(cacheMaps.containsKey(key)){
            cacheMaps.remove(key);
        }
    }
    @Override
    public void clearDiskcache() {
        if(cacheMaps!=null){
            cacheMaps.clear();
        }
    }
}
