/*
 * Contract for loading the enabled-city tree and the query data list.
 */
package com.lanvarex.mvp.presenter;

public interface IntelligencePresenter {
    void getEnableCitiesTree();
    void getDataList();
}
