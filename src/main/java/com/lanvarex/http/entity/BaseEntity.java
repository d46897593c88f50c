/*
 * Common response fields: a success flag, a message and a cache string, with plain accessors.
 */
package com.lanvarex.http.entity;

import java.io.Serializable;

public class  BaseEntity implements Serializable{
    /**
     * Defaults to false, so a response that never sets it is treated as failed by HttpResultFunc.
     */
    private boolean state;//是否成功
    private String msg;
    private String cache;

    /**
     * @Description: 是否成功
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
