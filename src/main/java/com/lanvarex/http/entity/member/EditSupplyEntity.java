/*
 * Wraps a single ItemOfficeBuildListEntity as supply. This is the same item type that
 * OfficeBuildListEntity keeps in its list.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class EditSupplyEntity extends BaseEntity
{
    private ItemOfficeBuildListEntity supply;
    
    public ItemOfficeBuildListEntity getSupply ( )
    {
        return this.supply;
    }
    
    public void setSupply ( ItemOfficeBuildListEntity supply )
    {
        this.supply = supply;
    }
    
}
