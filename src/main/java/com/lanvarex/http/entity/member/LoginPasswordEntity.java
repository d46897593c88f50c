/*
 * Write-only request body: the mobile number and password are set, then the whole object is sent.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of loginMobilePassword.
 */
public class LoginPasswordEntity {
    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
