/*
 * Declares what a screen can do with the user's land listings: load the list, and delete, put
 * online, run onCanLine on or take offline rural land or develop land, by id list.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface PersonalLandMenagePresenter {
    void getUserLandList();

    void deleteRuralland(ArrayList<Integer> ids);

    void deleteDevelopLand(ArrayList<Integer> ids);

    void onLineRuralLand(ArrayList<Integer> ids);

    void onLineDevelopLand(ArrayList<Integer> ids);

    void onCanLineRuralLand(ArrayList<Integer> ids);

    void onCanLineDevelopLand(ArrayList<Integer> ids);

    void offlineDevelopLand(ArrayList<Integer> ids);

    void offlineRuralLand(ArrayList<Integer> ids);
}
