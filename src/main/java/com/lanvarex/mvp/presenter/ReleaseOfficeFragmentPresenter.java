/*
 * Requests the office-building release screen can make: the cities tree, a submission, a form
 * lookup by product id, and an operation on a list of ids.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;

import java.util.ArrayList;

/**
 * 发布写字楼Presenter接口
 */

public interface ReleaseOfficeFragmentPresenter {

    void getEnableCitiesTree();

    void releaseUserOfficeBuild(ReleaseOfficeBaseFormEntity entity);

    void getOfficeBuildForm(int productId);

    void onCanLineOfficeBuild(ArrayList<Integer> ids);

}
