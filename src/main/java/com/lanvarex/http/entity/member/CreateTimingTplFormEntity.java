package com.lanvarex.http.entity.member;

import java.util.List;

/**
 * Body of creatUafTiming: a named refresh template with its times.
 */
public class CreateTimingTplFormEntity {
    private String name;
    private List<String> times;
    private String createUserId;

    public void setName(String name) {
        this.name = name;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
