/*
 * Holds signStyle and sessionId strings plus a LoginUserInfo object. It builds on BaseEntity and
 * is marked Serializable.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

public class LoginUserEntity extends BaseEntity implements Serializable
{
    
    private String signStyle;
    private String  sessionId;
    
    /**
     * The field is not transient, so for Java serialization to work, a non-null userInfo must
     * itself be Serializable.
     */
    private LoginUserInfo userInfo;
    
    public String getSignStyle()
    {
        return signStyle;
    }

    public void setSignStyle(String signStyle)
    {
        this.signStyle = signStyle;
    }

    public String getSessionId ( )
    {
        return sessionId;
    }
    
    public void setSessionId ( String sessionId )
    {
        this.sessionId = sessionId;
    }
    
    public LoginUserInfo getUserInfo ( )
    {
        return userInfo;
    }
    
    public void setUserInfo ( LoginUserInfo userInfo )
    {
        this.userInfo = userInfo;
    }

}
