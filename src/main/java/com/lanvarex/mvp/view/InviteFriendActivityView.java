/*
 * Paged invite screen contract with a data setup method and an invite record callback.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.InviteEntity;

/**
 * 邀请好友页面Activity
 */
public interface InviteFriendActivityView extends LoadMoreView{
    void initData();

    void inviteRecord(InviteEntity inviteEntity);
}
