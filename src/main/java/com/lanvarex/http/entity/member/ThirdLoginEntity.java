package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * A third-party account not yet linked: platform, its id, nickname and avatar url.
 */
public class ThirdLoginEntity implements Serializable {
    private String named;//weixin, qq, weibo
    private String openid;
    private String nickName;
    private String portrait;

    public ThirdLoginEntity(String named, String openid, String nickName, String portrait) {
        this.named = named;
        this.openid = openid;
        this.nickName = nickName;
        this.portrait = portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }
}
