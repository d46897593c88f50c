package com.lanvarex.http.entity.main;

import java.io.Serializable;

/**
 * One start-up advert. behavior "link" opens parameter as a url, "module" names a screen.
 */
public class AdvertInfo implements Serializable {
    private String cover;
    private String behavior;
    private String parameter;

    public String getCover() {
        return cover;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getParameter() {
        return parameter;
    }
}
