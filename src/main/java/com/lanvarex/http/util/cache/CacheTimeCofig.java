package com.lanvarex.http.util.cache;

/**
 * Holds cache lifetimes in seconds, the unit that set(key, t, cacheTime) expects.
 */
public class CacheTimeCofig {

    /**
     * 24小时 单位 s
     */
    public static final int DISK_CACHE = 24*3600;
}
