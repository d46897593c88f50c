/*
 * Form for a request sent with no arguments whose result is cached, keyed by the type string
 * passed in.
 */
package com.lanvarex.http.entity;

/**
 * @Description: 无参数和缓存
 */
public class NoParamsCacheForm extends BaseForm{
    private String type;
    public NoParamsCacheForm(String type) {
        this.type=type;
    }

    @Override
    public String getCachekey() {
        return type;
    }

    @Override
    public Object[] getParams() {
        return new Object[0];
    }

    @Override
    public int cacheType() {
        return 1;
    }

    @Override
    public int getCacheTime() {
        // 24*3600 = 86400, against the base default of 1200.
        return 24*3600;
    }

    @Override
    public boolean isCache() {
        return true;
    }
}
