/*
 * Holds a session id, a sign style and a nested UserInfoEntity on top of BaseEntity, and is
 * Serializable. The user-info getter never returns null. The two String getters return their
 * fields as stored.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

public class UserEntity extends BaseEntity implements Serializable {
    private String sessionId;
    private String signStyle;
    private UserInfoEntity userInfo;

    /**
     * When userInfo is null, returns a new UserInfoEntity that is not stored, so setting values on
     * it does not change this object and each call returns a different empty instance.
     */
    public UserInfoEntity getUserInfo() {
        return userInfo==null?new UserInfoEntity():userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public String getSignStyle() {
        return signStyle;
    }

    public void setSignStyle(String signStyle) {
        this.signStyle = signStyle;
    }

    /**
     * Returned as stored, so this is null until setSessionId runs.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
