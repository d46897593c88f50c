/*
 * Holds a title paired with a bind flag, both set in the constructor and open to replacement
 * through the setters.
 */
package com.lanvarex.mvp.intentExtraEntity;

public class SettingActivityBindEnty {
    private String title;

    private boolean isBind;

    public SettingActivityBindEnty(String title, boolean isBind) {
        this.title = title;
        this.isBind = isBind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
