/*
 * Declares the requests a screen of the user's workshop listings can make: a paged list, plus
 * batch delete, online, can-go-online, offline, top and refresh actions on id lists.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageWorkShopFragmentPresenter {
    //我发布的厂房
    void getWorkShopList(int pageIndex);
    //删除厂房
    void deleteWorkshop(ArrayList<Integer> imgs);
    //上线厂房
    void onLineWorkShop(ArrayList<Integer> id);
    //可上线厂房
    void onCanLineWorkShops(ArrayList<Integer> id);
    //下线厂房
    void offlineWorkshop(ArrayList<Integer> id);
    //置顶房源
    void houseUafTop( String code, ArrayList<Integer> id,int updown);
    //刷新房源
    void freshUaf( String code,ArrayList<Integer> id);
}
