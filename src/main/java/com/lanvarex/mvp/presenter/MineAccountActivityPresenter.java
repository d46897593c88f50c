/*
 * Declares three account requests: updateAgent, taking an UpdateAgentEntity, plus userPortal and
 * userSignout.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.UpdateAgentEntity;

public interface MineAccountActivityPresenter {
    void updateAgent(UpdateAgentEntity updateAgentEntity);
    void userPortal();
    void userSignout();
}
