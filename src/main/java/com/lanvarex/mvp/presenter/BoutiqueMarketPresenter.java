/*
 * Contract for loading the boutique market index data.
 */
package com.lanvarex.mvp.presenter;

public interface BoutiqueMarketPresenter {
    void index();
}
