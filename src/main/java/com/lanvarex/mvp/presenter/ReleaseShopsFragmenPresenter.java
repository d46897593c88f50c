/*
 * Requests the commercial-shops release screen can make: the cities tree, a form by product id, a
 * submission, and an operation on a list of ids.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;

import java.util.ArrayList;

/**
 * 发布商业Presenter接口
 */

public interface ReleaseShopsFragmenPresenter {

    void  getEnableCitiesTree();

    void getShopsForm(int productId);

    void releaseShops(ReleaseShopsBaseFormEntity entity);

    void onCanLineShops(ArrayList<Integer> ids);
}
