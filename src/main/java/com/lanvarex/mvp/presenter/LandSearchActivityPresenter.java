/*
 * Contract for looking up keyword name matches within a city.
 */
package com.lanvarex.mvp.presenter;

public interface LandSearchActivityPresenter {
    void getKeysNamed(String keyword, String cityId);
}
