/*
 * Holds a list of ItemDistrictsInfo entries and is marked Serializable. When present, the list and
 * its entries must be serializable too for Java serialization to succeed.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DistrictsEntity extends BaseEntity implements Serializable
{
    //区县
    private List<ItemDistrictsInfo> districts;
    
    public List<ItemDistrictsInfo> getDistricts ( )
    {
        return this.districts;
    }
    
    public void setDistricts ( List<ItemDistrictsInfo> districts )
    {
        this.districts = districts;
    }
}
