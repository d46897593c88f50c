package com.lanvarex.mvp.intentExtraEntity;

/**
 * Sticky event carrying the title of the password screen ("找回密码" or "修改密码").
 */
public class LookForPasswordEntity {
    private String title;

    public LookForPasswordEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
