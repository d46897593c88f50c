/*
 * Holds named, a list of ids and a days count for one request. Unlike the BaseForm classes here,
 * it has no getParams and exposes its values only through getters and setters. It is Serializable,
 * so the ids ArrayList is written along with it.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseUafTopForm implements Serializable
{
    private String named;
    private ArrayList<Integer> ids;
    private int days;
    
    public HouseUafTopForm ( String named , ArrayList<Integer> ids , int days )
    {
        super();
        this.named = named;
        this.ids = ids;
        // days is stored as given, and zero or negative values are not rejected.
        this.days = days;
    }
    
    public String getNamed ( )
    {
        return this.named;
    }
    
    public void setNamed ( String named )
    {
        this.named = named;
    }
    
    public ArrayList<Integer> getIds ( )
    {
        return this.ids;
    }
    
    public void setIds ( ArrayList<Integer> ids )
    {
        this.ids = ids;
    }
    
    public int getDays ( )
    {
        return this.days;
    }
    
    public void setDays ( int days )
    {
        this.days = days;
    }
    
}
