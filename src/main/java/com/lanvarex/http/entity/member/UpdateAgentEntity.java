/*
 * Collects profile edits through setters. Only photo has a getter, so it is the one value that can
 * be read back after being set.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of updateUser: the profile fields being changed.
 */
public class UpdateAgentEntity {
    /**
     * id and region are plain ints, so each holds 0 when not set.
     */
    private int id;
    private int region;
    private String territory;
    private String company;
    private String intro;
    private String experience;
    private String nickName;
    private Integer sex;//null, and not sent, unless set: 0 is 女
    private String photo;

    public void setId(int id) {
        this.id = id;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Takes an int and boxes it, so once this is called sex cannot go back to null.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
