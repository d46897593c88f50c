/*
 * Holds one ItemFreshMouldEntity in tpl on top of BaseEntity. The getter returns it as stored, or
 * null if it was never set.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class CreatFreshMouldBackEntity extends BaseEntity
{
    private ItemFreshMouldEntity tpl;
    
    public ItemFreshMouldEntity getTpl ( )
    {
        return this.tpl;
    }
    
    public void setTpl ( ItemFreshMouldEntity tpl )
    {
        this.tpl = tpl;
    }
    
}
