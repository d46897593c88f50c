/*
 * Request form for one kind of basic data in one city; both values are sent as arguments and
 * together form the cache key, so each pair is cached separately.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseForm;

public class BasicDataForm extends BaseForm {
    private String named;//required数据类型
    private int city;//城市ID
    public BasicDataForm(String named, int city) {
        this.named = named;
        this.city = city;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }


    @Override
    public String getCachekey() {
        // Example: named "area" and city 5 give "BasicDataFormarea5"; a null name appears as
        // "null".
        return "BasicDataForm"+named+city;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{named,city};
    }

    @Override
    public int cacheType() {
        return 1;
    }

    @Override
    public int getCacheTime() {
        return 24*3600;
    }

    @Override
    public boolean isCache() {
        return true;
    }
}
