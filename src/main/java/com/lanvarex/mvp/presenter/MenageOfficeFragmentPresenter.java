/*
 * Declares the requests a screen of the user's office building listings can make: a paged list,
 * plus batch delete, online, can-go-online, offline, top and refresh actions on id lists.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageOfficeFragmentPresenter {
    //我发布的写字楼
    void getOfficeBuild(int pageIndex);
    //删除写字楼
    void deleteOfficeBuild(ArrayList<Integer> imgs);
    //上线写字楼
    void onLineOfficebuild(ArrayList<Integer> id);
    //可上线写字楼
    void onCanLineOfficeBuild(ArrayList<Integer> id);
    //下线写字楼
    void offlineOfficeBuild(ArrayList<Integer> id);
    //置顶房源
    void houseUafTop( String code, ArrayList<Integer> id,int updown);
    //刷新房源
    void freshUaf( String code,ArrayList<Integer> id);
}
