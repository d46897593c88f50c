/*
 * Calls for the user's rural land listings: load the list by code, delete or change the status of
 * listings by id lists, and top or refresh them by type.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageCountrysideFragmentPresenter {
    void getRuralLandList(int code);
    void deleteRuralland(ArrayList<Integer> ids);
    void onLineRuralLand(ArrayList<Integer> ids);
    void onCanLineRuralLand(ArrayList<Integer> ids);
    void offlineRuralLand(ArrayList<Integer> ids);
    void houseUafTop(String type,ArrayList<Integer> ids,int topedDays);
    void freshUaf(String type,ArrayList<Integer> ids);
}
