/*
 * Contract for requesting advertising data and the enabled-city list.
 */
package com.lanvarex.mvp.presenter;

public interface MainActivityPresenter {
    void requestAdvert();
    void getEnableCities();
}
