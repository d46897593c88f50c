/*
 * Holds the list of ItemCollectionEntity favorites on top of BaseEntity.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class CollectionEntity extends BaseEntity
{
    private List<ItemCollectionEntity> favorites;
    
    public List<ItemCollectionEntity> getFavorites ( )
    {
        // A null field yields a new empty list on each call, and that list is not kept. Only
        // setFavorites changes what is stored.
        return this.favorites == null ? new ArrayList<ItemCollectionEntity>( ) : this.favorites;
    }
    
    public void setFavorites ( List<ItemCollectionEntity> favorites )
    {
        this.favorites = favorites;
    }
}
