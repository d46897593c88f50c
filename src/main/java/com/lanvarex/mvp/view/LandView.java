/*
 * Paged land screen contract with view setup, data and error callbacks.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.land.LandEntity;

/**
 * 土地View层
 */
public interface LandView extends LoadMoreView{
    void initView();

    void indexDataBack(LandEntity data);

    void indexOnError();
}
