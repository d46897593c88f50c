/*
 * Response body that adds one list of advert items to BaseEntity; the list is returned exactly as
 * set, so it is null until assigned.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

/**
 * 广告
 */

public class AdvertsEntity extends BaseEntity {
    private List<ItemAdvertEntity> adverts;

    public List<ItemAdvertEntity> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<ItemAdvertEntity> adverts) {
        this.adverts = adverts;
    }
}
