/*
 * Requests a development-land release screen can make: the cities tree, a form by product id, a
 * submission, and an operation on a list of ids.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;

import java.util.ArrayList;

/**
 * 发布开发用地presenter接口
 */

public interface ReleaseDevelopmenPresenter {

    void  getEnableCitiesTree();

    void  getDevelopLandForm(int productId);

    void releaseUserDevelopLand(ReleaseDevelopBaseFormEntity entity);

    void onCanLineDevelopLand(ArrayList<Integer> ids);
}
