package com.lanvarex.http.entity.member;

import java.util.List;

/**
 * Body of creatUafFresh: the days and times at which the listed supplies are refreshed.
 */
public class CreatUafFreshEntity {
    private List<Integer> days;
    private List<String> times;
    private List<Integer> ids;

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
