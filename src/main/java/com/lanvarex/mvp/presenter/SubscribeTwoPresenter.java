/*
 * Declares the two requests a subscription form needs: loading selectable cities and submitting
 * the demand.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;

public interface SubscribeTwoPresenter
{
    void getEnableCities();

    /**
     * 提交 订阅
     *
     * @param submitDemandEntity
     */
    void submitDemand(SubmitDemandEntity submitDemandEntity);
}
