package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DemandListEntity;

/**
 * 需求管理Activity页面View.
 */

public interface MenageDemandView extends LoadMoreView {
    /**
     * 得到需求列表
     */
    void getUserRequire(DemandListEntity demandListEntity);

    /**
     * 删除需求
     */
    void deleteDemand(int position,int derictin,String resoult);
    /**
     * 删除成功
     */
    void deleteSuccess();
}
