/*
 * Declares the requests a screen of the user's shop listings can make: a paged list, plus batch
 * delete, online, can-go-online, offline, top and refresh actions on id lists.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageShopsFragmentPresenter {
    //我发布的商铺
    void getShopsList(int pageIndex);
    //删除商铺
    void deleteShops(ArrayList<Integer> imgs);
    //上线商铺
    void onLineShops(ArrayList<Integer> id);
    //可上线商铺
    void onCanLineShops(ArrayList<Integer> id);
    //下线商铺
    void offlineShops(ArrayList<Integer> id);
    //置顶房源
    void houseUafTop( String code, ArrayList<Integer> id,int updown);
    //刷新房源
    void freshUaf( String code,ArrayList<Integer> id);
}
