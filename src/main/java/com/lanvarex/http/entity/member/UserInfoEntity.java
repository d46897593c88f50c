/*
 * Read-only copy of the user's profile. Every field has only a getter, so all values come from
 * deserialized data. The class is serializable, so an instance can be written out and read back
 * whole.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * The user's profile as read from the server, with the id card and work card checks.
 */
public class UserInfoEntity implements Serializable {
    private String mobile;
    private String photo;
    private String nickName;
    /**
     * sex is a plain int here but a nullable Integer in the update body, so it reads 0 when the
     * data leaves it out.
     */
    private int sex;
    private String company;
    private String intro;
    private String experience;
    private String territory;
    private int region;
    private String regionName;
    private String weiXin;
    private String weiBo;
    private String qq;
    /**
     * Verification states are strings, not booleans, so read them exactly as the data gives them.
     */
    private String idCardVerified;
    /**
     * Each card has three string fields: its verification state, its number, and one more value.
     * The work card fields below follow the same pattern.
     */
    private String idCardNO;
    private String idCard;
    private String workCardVerified;
    private String workCardNO;
    private String workCard;

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getCompany() {
        return company;
    }

    public String getIntro() {
        return intro;
    }

    public String getExperience() {
        return experience;
    }

    public String getTerritory() {
        return territory;
    }

    public int getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public String getWeiBo() {
        return weiBo;
    }

    public String getQq() {
        return qq;
    }

    public String getIdCardVerified() {
        return idCardVerified;
    }

    public String getIdCardNO() {
        return idCardNO;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getWorkCardVerified() {
        return workCardVerified;
    }

    public String getWorkCardNO() {
        return workCardNO;
    }

    public String getWorkCard() {
        return workCard;
    }
}
