/*
 * Contract for fetching the list of enabled cities.
 */
package com.lanvarex.mvp.presenter;

public interface LocationActivityPresenter {
    void getEnableCities();
}
