package com.lanvarex.http.entity.main;

import java.io.Serializable;

/**
 * Event that asks the main screen to open a module, e.g. "subscribe".
 */
public class SubscribePushEvent implements Serializable {
    private String parameter;

    public SubscribePushEvent(String parameter) {
        this.parameter = parameter;
    }

    public String getParameter() {
        return parameter;
    }
}
