/*
 * Contract for loading the land index data.
 */
package com.lanvarex.mvp.presenter;

public interface LandPresenter {
    void landIndex();
}
