/*
 * Pairs a named string with a list of integer ids. The constructor accepts only an ArrayList,
 * while setIds takes any List.
 */
package com.lanvarex.http.entity.member;

import java.util.ArrayList;
import java.util.List;

public class BespokeFreshEntity
{
    private List<Integer> ids;
    private String named;
    
    public BespokeFreshEntity ( String named , ArrayList<Integer> ids )
    {
        this.named = named;
        this.ids = ids;
    }
    
    public String getNamed ( )
    {
        return this.named;
    }
    
    public void setNamed ( String named )
    {
        this.named = named;
    }
    
    public List<Integer> getIds ( )
    {
        // When ids is null, each call returns a new empty list that is not stored. Adding to it
        // leaves the field null.
        return this.ids == null ? new ArrayList<Integer>( ) : this.ids;
    }
    
    public void setIds ( List<Integer> ids )
    {
        this.ids = ids;
    }
    
}
