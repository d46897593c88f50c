package com.lanvarex.http.entity.member;

/**
 * Event telling the account screens that a third-party account was bound or unbound.
 */
public class BindThirdEntity {
    private String type;//weixin, weibo, QQ
    private String openId;
    private boolean bindState;

    public BindThirdEntity(String type, String openId, boolean bindState) {
        this.type = type;
        this.openId = openId;
        this.bindState = bindState;
    }

    public String getType() {
        return type;
    }

    public boolean isBindState() {
        return bindState;
    }
}
