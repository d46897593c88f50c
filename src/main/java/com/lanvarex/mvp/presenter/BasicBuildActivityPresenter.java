/*
 * Contract for one request that loads basic office building information.
 */
package com.lanvarex.mvp.presenter;

public interface BasicBuildActivityPresenter {
    void getBasicOfficeBuild();
}
