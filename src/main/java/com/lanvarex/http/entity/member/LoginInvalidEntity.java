/*
 * Carries one flag, isIncalid, set by the only constructor. There is no no-argument constructor,
 * so an instance always starts with an explicit value.
 */
package com.lanvarex.http.entity.member;

public class LoginInvalidEntity
{
    private boolean isIncalid;
    
    public LoginInvalidEntity ( boolean isIncalid )
    {
        super ( );
        this.isIncalid = isIncalid;
    }
    
    public boolean isIncalid ( )
    {
        return this.isIncalid;
    }
    
    public void setIncalid ( boolean isIncalid )
    {
        this.isIncalid = isIncalid;
    }
    
}
