package com.lanvarex.http.entity.member;

/**
 * Body of mobileCodeLogin.
 */
public class MobileCodeLoginEntity {
    private String mobile;
    private Integer code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
