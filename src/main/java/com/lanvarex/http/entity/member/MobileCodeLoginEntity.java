/*
 * Write-only request body: a mobile number and its code are set, then the object is sent.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of mobileCodeLogin.
 */
public class MobileCodeLoginEntity {
    private String mobile;
    private String code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
