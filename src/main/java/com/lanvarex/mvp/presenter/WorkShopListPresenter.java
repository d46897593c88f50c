/*
 * Declares the three requests a workshop listing screen makes: filter conditions, list pages and
 * adverts.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;

public interface WorkShopListPresenter
{
    /**
     * 获取查询条件
     */
    void getCondition();

    /**
     * 获取列表
     */
    void workshopList(OfficeBuildQueryForm form);

    /**
     * 获取广告
     * */
    void getAdverts();

}
