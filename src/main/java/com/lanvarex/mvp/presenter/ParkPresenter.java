/*
 * Declares the park home screen's single request for its index data.
 */
package com.lanvarex.mvp.presenter;

/**
 * 园区首页 接口
 */
public interface ParkPresenter {
    void landIndex();
}
