/*
 * Requests the workshop release screen can make: the cities tree, a form by product id, a
 * submission, and an operation on a list of ids.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;

import java.util.ArrayList;

/**
 * 发布厂房presenter接口
 */

public interface ReleaseWorkShopsPresenter {

    void  getEnableCitiesTree();

    void getWorkShopsForm(int productId);

    void releaseWorkShops(ReleaseWorkshopBaseFormEntity entity);

    void onCanLineWorkShops(ArrayList<Integer> ids);

}
