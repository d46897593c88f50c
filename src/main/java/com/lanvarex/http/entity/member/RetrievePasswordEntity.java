/*
 * Write-only request body for resetting a password: the mobile number, its code and the new
 * password are each set separately before sending.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of retrievePassword.
 */
public class RetrievePasswordEntity {
    private String code;
    private String mobile;
    private String password;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
