/*
 * Holds a list of ItemOfficeBuildListEntity supplies and a separate total count on top of
 * BaseEntity.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

public class OfficeBuildListEntity extends BaseEntity
{
    private ArrayList<ItemOfficeBuildListEntity> supplies;
    private int total;
    
    public ArrayList<ItemOfficeBuildListEntity> getSupplies ( )
    {
        // While the field is null, this returns a new empty list that is not stored.
        return this.supplies == null ? new ArrayList<ItemOfficeBuildListEntity>( ) : this.supplies;
    }
    
    public void setSupplies ( ArrayList<ItemOfficeBuildListEntity> supplies )
    {
        this.supplies = supplies;
    }
    
    /**
     * total is set on its own, never derived from the list size, and reads 0 when unset.
     */
    public int getTotal ( )
    {
        return this.total;
    }
    
    public void setTotal ( int total )
    {
        this.total = total;
    }
    
}
