package com.lanvarex.mvp.intentExtraEntity;

/**
 * Sticky event for the account setting screen: the row's title and its current content.
 */
public class SettingActivityTitleEnty {
    private String title;

    private String content;

    public SettingActivityTitleEnty(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
