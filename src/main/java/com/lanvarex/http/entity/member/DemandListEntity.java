/*
 * Holds the ItemRequiresEntity list on top of BaseEntity. getRequires returns it as stored, which
 * is null until setRequires runs.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

//需求
public class DemandListEntity extends BaseEntity
{
    
    //需求列表
    private ArrayList<ItemRequiresEntity> requires;
    
    public ArrayList<ItemRequiresEntity> getRequires ( )
    {
        return this.requires;
    }
    
    public void setRequires ( ArrayList<ItemRequiresEntity> requires )
    {
        this.requires = requires;
    }
    
}
