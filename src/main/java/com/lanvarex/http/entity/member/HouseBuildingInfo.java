/*
 * Holds a list of ItemHouseBuildingInfo entries. getData never returns null: while the field is
 * null it hands back a new empty list that is not stored.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class HouseBuildingInfo extends BaseEntity
{
    private List<ItemHouseBuildingInfo> data;
    
    public List<ItemHouseBuildingInfo> getData ( )
    {
        return this.data == null ? new ArrayList<ItemHouseBuildingInfo>( ) : this.data;
    }
    
    public void setData ( List<ItemHouseBuildingInfo> data )
    {
        this.data = data;
    }
    
}
