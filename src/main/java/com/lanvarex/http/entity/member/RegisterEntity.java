/*
 * Write-only request body: each sign-up field is set on its own, and any field not set stays null.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of registerAndLogin; oauth2 links a third-party account.
 */
public class RegisterEntity {
    private String mobile;
    private String code;
    private String password;
    private String role;
    private String inviteCode;
    /**
     * Leave this null for a plain mobile sign-up. Set it only when an unlinked third-party account
     * should be bound while registering.
     */
    private ThirdLoginEntity oauth2;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setOauth2(ThirdLoginEntity oauth2) {
        this.oauth2 = oauth2;
    }
}
