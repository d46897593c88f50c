/*
 * Contract for a single refreshPackage request taking one int.
 */
package com.lanvarex.mvp.presenter;

public interface CoinCenterActivityPresenter {
    void refreshPackage(int price);
}
