package com.lanvarex.http.entity.pushEntity;

/**
 * The extra map of a push message. behavior "link" opens parameter as a url, "module" names a
 * screen.
 */
public class ExtraMapInfo {
    private String behavior;
    private String parameter;

    public String getBehavior() {
        return behavior;
    }

    public String getParameter() {
        return parameter;
    }
}
