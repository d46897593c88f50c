/*
 * Holds the signed-in user's account state and is serializable, so the whole object can be written
 * out and read back. Most fields have only getters and come from server data. The setters let the
 * app change the login flag, role, balances, region and profile fields after a local action
 * without fetching the user again. refresh changes only by a delta, through addRefresh and
 * reduceRefresh.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * The signed-in user, kept in preferences. refresh counts the bought refreshes left.
 */
public class LoginUserInfo implements Serializable {
    private int id;
    private String role;//user, agent
    private String mobile;
    /**
     * False by default, so a new instance reads as signed out until setLogin(true) is called.
     */
    private boolean login;
    /**
     * vip and level have no setters, so only fresh user data can change them.
     */
    private boolean vip;
    private int level;
    private int score;
    private int coin;
    private int refresh;
    private int region;
    private String regionName;
    /**
     * portEndTime is kept as text and set and read as given; nothing here parses it as a date.
     */
    private String portEndTime;
    private String photo;
    private String nickName;
    private int sex;
    private String territory;
    private String company;
    private String intro;
    private String experience;
    /**
     * Null unless the data includes a badge, so getBadge().getMessage() needs a null check first.
     */
    private Badge badge;

    public int getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isVip() {
        return vip;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getRefresh() {
        return refresh;
    }

    /**
     * Adds to the current count instead of replacing it, so a negative count lowers it.
     */
    public void addRefresh(int count) {
        refresh += count;
    }

    /**
     * Subtracts with no lower bound: reducing 3 from a refresh of 2 leaves -1, so check getRefresh
     * first if that matters.
     */
    public void reduceRefresh(int count) {
        refresh -= count;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPortEndTime() {
        return portEndTime;
    }

    public void setPortEndTime(String portEndTime) {
        this.portEndTime = portEndTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getCompany() {
        return company;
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

    public Badge getBadge() {
        return badge;
    }

    /**
     * Unread counts; message is the number of unread messages.
     */
    public static class Badge implements Serializable {
        private int message;

        public int getMessage() {
            return message;
        }
    }
}
