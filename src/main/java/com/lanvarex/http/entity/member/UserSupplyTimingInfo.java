/*
 * Holds refresh settings: a list of refresh times, a flag for timed refresh, and the lists of days
 * and times for timed refresh. Every getter returns its field as stored, so each list can be null
 * when unset.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

public class UserSupplyTimingInfo {
    private List<String> refreshTiming;//刷新时间
    /**
     * Returns the stored reference; no empty-list fallback.
     */
    public List<String> getRefreshTiming() {
        return refreshTiming;
    }

    public void setRefreshTiming(List<String> refreshTiming) {
        this.refreshTiming = refreshTiming;
    }
    /**
     * Defaults to false until setTiming is called.
     */
    private boolean timing;//定时刷新
    private List<String> timedDays;//定时刷新天数
    private List<String> timedTimes;//定时刷新时间

    public boolean isTiming() {
        return timing;
    }

    public void setTiming(boolean timing) {
        this.timing = timing;
    }

    /**
     * Both this and getTimedTimes can be null when unset, even while timing is true.
     */
    public List<String> getTimedDays() {
        return timedDays;
    }

    public void setTimedDays(List<String> timedDays) {
        this.timedDays = timedDays;
    }

    public List<String> getTimedTimes() {
        return timedTimes;
    }

    public void setTimedTimes(List<String> timedTimes) {
        this.timedTimes = timedTimes;
    }
}
