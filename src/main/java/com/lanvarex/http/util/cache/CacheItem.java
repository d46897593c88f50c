/*
 * Holds a cached value with its expiry as an absolute epoch time in milliseconds. The one-argument
 * constructor sets the expiry 20 minutes (1,200,000 ms) after creation.
 */
package com.lanvarex.http.util.cache;

/**
 * 缓存键值对
 */
public class CacheItem<T> {

    private T item;

    private long expTime;

    public CacheItem(){

    }

    public CacheItem(T t) {
        this(t, System.currentTimeMillis()+20*60*1000);
    }

    public CacheItem(T t, long expTime) {
        this.item = t;
        this.expTime = expTime;
    }


    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }
}
