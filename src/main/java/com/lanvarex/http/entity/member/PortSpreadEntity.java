/*
 * Describes one promotion package: its name, content lines, current and former coin price, length
 * in days, and whether it is selected. Every field has a setter, so a package can be built locally
 * as well as read from data.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

/**
 * A promotion package offered on the port spread screen; oldCoin 0 means no former price.
 */
public class PortSpreadEntity {
    private String name;
    private List<String> content;
    private int nowCoin;
    private int oldCoin;
    private int days;
    /**
     * Selection state for the on-screen list. It is false by default, so no package starts checked
     * until setCheck(true) is called.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public int getNowCoin() {
        return nowCoin;
    }

    public void setNowCoin(int nowCoin) {
        this.nowCoin = nowCoin;
    }

    public int getOldCoin() {
        return oldCoin;
    }

    public void setOldCoin(int oldCoin) {
        this.oldCoin = oldCoin;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
