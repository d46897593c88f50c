/*
 * Holds one int named Refresh, set through the constructor. The class is Serializable, has no
 * no-argument constructor and applies no range check.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;

public class RefreshPackageForm implements Serializable
{
    private int Refresh;
    
    public RefreshPackageForm ( int Refresh )
    {
        super();
        this.Refresh = Refresh;
    }
    
    public int getRefresh ( )
    {
        return this.Refresh;
    }
    
    public void setRefresh ( int Refresh )
    {
        this.Refresh = Refresh;
    }
    
}
