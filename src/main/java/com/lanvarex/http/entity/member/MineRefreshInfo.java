/*
 * Carries one isRefresh flag set by its only constructor. The accessors isRefresh and setRefresh
 * form the bean property refresh.
 */
package com.lanvarex.http.entity.member;

public class MineRefreshInfo
{
    
    private boolean isRefresh;
    
    public MineRefreshInfo ( boolean isRefresh )
    {
        super();
        this.isRefresh = isRefresh;
    }
    
    public boolean isRefresh ( )
    {
        return isRefresh;
    }
    
    public void setRefresh ( boolean isRefresh )
    {
        this.isRefresh = isRefresh;
    }
    
}
