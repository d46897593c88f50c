/*
 * Request form for one cached detail entry: the cache key is the type string joined to the id with
 * no separator, so type "a" with id 12 gives "a12", and only the id is sent as a parameter.
 */
package com.lanvarex.http.entity.member.cacheform;

import com.lanvarex.http.entity.BaseForm;

public class ReleaseHouseForm extends BaseForm {

    private String type;
    private int id;
    private boolean cache;

    /**
     * @param type 分宅标识
     * @param id 详情id
     * @param cache 是否缓存
     */
    public ReleaseHouseForm(String type,int id, boolean cache) {
        this.type = type;
        this.id = id;
        // The cache flag is kept exactly as given, so isCache reports the caller's choice;
        // cacheType and getCacheTime return fixed values no matter what the fields hold.
        this.cache = cache;
    }

    @Override
    public boolean isCache() {
        return cache;
    }

    @Override
    public String getCachekey() {
        return type + id;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{id};
    }

    @Override
    public int cacheType() {
        return 1;
    }

    @Override
    public int getCacheTime() {
        return 86400;
    }
}
