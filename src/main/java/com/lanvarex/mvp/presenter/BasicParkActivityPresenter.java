/*
 * Contract for one request that loads basic park information.
 */
package com.lanvarex.mvp.presenter;

public interface BasicParkActivityPresenter {
    void getBasicPark();
}
