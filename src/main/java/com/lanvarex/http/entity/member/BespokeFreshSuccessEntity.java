/*
 * Wraps a list of integer ids. getIds returns a fresh empty list when the field is null, without
 * storing it, so callers can iterate without a null check.
 */
package com.lanvarex.http.entity.member;

import java.util.ArrayList;
import java.util.List;

public class BespokeFreshSuccessEntity
{
    private List<Integer> ids;
    
    public BespokeFreshSuccessEntity ( List<Integer> ids )
    {
        this.ids = ids;
    }
    
    public List<Integer> getIds ( )
    {
        return this.ids == null ? new ArrayList<Integer>( ) : this.ids;
    }
    
    public void setIds ( List<Integer> ids )
    {
        this.ids = ids;
    }
    
}
