package com.lanvarex.http.entity.member;

/**
 * Body of retrievePassword.
 */
public class RetrievePasswordEntity {
    private int code;
    private String mobile;
    private String password;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
