/*
 * Declares what a screen of the user's development land listings can request: a paged list, plus
 * batch delete, online, can-go-online, offline, top and refresh actions on id lists.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageDevelopLandFragmentPresenter {
    //我发布的开发用地
    void getDevelopLandList(int pageIndex);
    //删除开发用地
    void deleteDevelopLand(ArrayList<Integer> imgs);
    //上线开发用地
    void onLineDevelopLand(ArrayList<Integer> id);
    //可上线开发用地
    void onCanLineDevelopLand(ArrayList<Integer> id);
    //下线开发用地
    void offlineDevelopLand(ArrayList<Integer> id);
    //置顶房源
    void houseUafTop( String code, ArrayList<Integer> id,int updown);
    //刷新房源
    void freshUaf( String code,ArrayList<Integer> id);
}
