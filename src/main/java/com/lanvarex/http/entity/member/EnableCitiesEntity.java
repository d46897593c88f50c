/*
 * Holds an ArrayList of ItemEnableCitiesEntity and is Serializable. The getter returns the stored
 * list with no null fallback, so a missing list comes back as null.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class EnableCitiesEntity extends BaseEntity implements Serializable
{
    //开通城市列表
    private ArrayList<ItemEnableCitiesEntity> cities;
    
    public ArrayList<ItemEnableCitiesEntity> getCities ( )
    {
        return this.cities;
    }
    
    public void setCities ( ArrayList<ItemEnableCitiesEntity> cities )
    {
        this.cities = cities;
    }
    
}
