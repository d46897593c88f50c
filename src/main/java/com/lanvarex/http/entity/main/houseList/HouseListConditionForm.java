/*
 * Request form that identifies a list-condition lookup by land type and city id, and overrides
 * BaseForm hooks to supply request parameters and caching settings.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.BaseForm;

/**
 * 楼盘列表条件
 */

public class HouseListConditionForm extends BaseForm {
    private String landType;
    private int cityId;

    public HouseListConditionForm(String landType, int cityId) {
        this.landType = landType;
        this.cityId = cityId;
    }

    public String getLandType() {
        return landType;
    }

    public void setLandType(String landType) {
        this.landType = landType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public String getCachekey() {
        // Plain string concatenation: landType "A" with cityId 12 gives "A12", and a null landType
        // gives "null12".
        return landType + cityId;
    }

    @Override
    public Object[] getParams() {
        // Only cityId is sent as a parameter; landType affects the cache key but is not passed
        // here.
        return new Object[]{
                cityId
        };
    }

    @Override
    public int cacheType() {
        return 1;
    }

    // 缓存一天（秒）
    @Override
    public int getCacheTime() {
        // 86400 = 24 × 60 × 60.
        return 86400;
    }

    @Override
    public boolean isCache() {
        return true;
    }
}
