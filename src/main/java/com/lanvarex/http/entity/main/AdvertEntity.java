/*
 * Response holding a list of adverts in entity.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

public class AdvertEntity extends BaseEntity{
    private ArrayList<AdvertInfo> entity;

    public ArrayList<AdvertInfo> getEntity() {
        return entity;
    }

    public void setEntity(ArrayList<AdvertInfo> entity) {
        this.entity = entity;
    }

    /**
     * Null-tolerant count: 0 when no list was set, so callers need not check entity first.
     */
    public int size(){
        return entity==null?0:entity.size();
    }
}
