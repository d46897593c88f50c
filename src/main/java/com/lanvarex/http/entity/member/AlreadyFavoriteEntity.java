/*
 * Carries one boolean result, already, on top of BaseEntity. It reads false whenever the field was
 * never set.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class AlreadyFavoriteEntity extends BaseEntity
{
    private boolean already;
    
    public boolean isAlready ( )
    {
        return already;
    }
    
    public void setAlready ( boolean already )
    {
        this.already = already;
    }
}
