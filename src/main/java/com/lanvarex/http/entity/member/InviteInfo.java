/*
 * Holds one invite record: createTime and register as strings, plus an int serial. createTime is
 * kept as text and not parsed into a date, and serial reads 0 when unset.
 */
package com.lanvarex.http.entity.member;

public class InviteInfo
{
    private String createTime;
    private String register;
    private int serial;
    
    public String getCreateTime ( )
    {
        return this.createTime;
    }
    
    public void setCreateTime ( String createTime )
    {
        this.createTime = createTime;
    }
    
    public String getRegister ( )
    {
        return this.register;
    }
    
    public void setRegister ( String register )
    {
        this.register = register;
    }
    
    public int getSerial ( )
    {
        return this.serial;
    }
    
    public void setSerial ( int serial )
    {
        this.serial = serial;
    }
}
