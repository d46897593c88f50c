/*
 * Declares what a screen can do with the user's house listings: load the list, and delete, put
 * online, run onCanLine on or take offline office buildings, shops or workshops, each batch named
 * by a list of ids.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface PersonalHouseMenagePresenter {

    void getUserHouseList();

    void deleteOfficeBuild(ArrayList<Integer> ids);

    void deleteShops(ArrayList<Integer> ids);

    void deleteWorkshop(ArrayList<Integer> ids);

    void onLineOfficebuild(ArrayList<Integer> ids);

    void onLineShops(ArrayList<Integer> ids);

    void onLineWorkShop(ArrayList<Integer> ids);

    void onCanLineOfficeBuild(ArrayList<Integer> ids);

    void onCanLineShops(ArrayList<Integer> ids);

    void onCanLineWorkShops(ArrayList<Integer> ids);

    void offlineWorkshop(ArrayList<Integer> ids);

    void offlineShops(ArrayList<Integer> ids);

    void offlineOfficeBuild(ArrayList<Integer> ids);
}
