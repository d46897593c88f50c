package com.lanvarex.http.util.cache;

/**
 *  缓存接口
 */
public interface ICacheProvider {

    /**
     * 获取缓存信息
     */
    public <T> T get(String key);


    /**
     * 添加缓存
     */
    public <T> void set(String key, T t);


    /**
     * 添加缓存
     * @param cacheTime 缓存时间 单位 秒
     */
    public <T> void set(String key, T t, int cacheTime);


    /**
     * 移除一个指定的缓存
     */
    public void remove(String key);

    /**
     * Removes every entry of the provider. MemoryCache clears its map here too.
     */
    void clearDiskcache();
}
