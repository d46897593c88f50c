/*
 * Holds a list of ItemFreshMouldEntity entries. getTpls returns a new empty list, which is not
 * stored, whenever the field is null.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class FreshMouldEntity extends BaseEntity
{
    private List<ItemFreshMouldEntity> tpls;
    
    public List<ItemFreshMouldEntity> getTpls ( )
    {
        return this.tpls == null ? new ArrayList<ItemFreshMouldEntity>( ) : this.tpls;
    }
    
    public void setTpls ( List<ItemFreshMouldEntity> tpls )
    {
        this.tpls = tpls;
    }
    
}
