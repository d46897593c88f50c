package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.LoginUserEntity;

/**
 * 主模块_我的Movice.
 */

public interface MineFragmentView  extends LoadMoreView{
    /**
     * 己方得到当前登录的用户信息加载到界面上来
     * @param userInfo
     */
   void  userInfoOnNext(LoginUserEntity userInfo);

    /**
     * 得到消息列表后待审核的数目
     * @return
     */
    int  messageCount();

    /**
     * 更新下相应
     */
    void updateRequestState();
}
