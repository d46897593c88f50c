/*
 * Calls for managing the user's demands: load them, then delete by id lists, one method for each
 * category of demand.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MenageDemandPresenter {
    void menageUserRequire();
    void deleteDemandOffice(ArrayList<Integer> string);
    void deleteDemandShops(ArrayList<Integer> string);
    void deleteDemandWorkShops(ArrayList<Integer> string);
    void deleteDemandRuralland(ArrayList<Integer> string);
    void deleteDemandDevelopLand(ArrayList<Integer> string);
}
