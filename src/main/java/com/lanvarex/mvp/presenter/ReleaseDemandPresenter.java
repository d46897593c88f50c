/*
 * Declares demand submission for five property types, all sharing ReleaseDemandEntity, plus
 * loading the enabled cities tree.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ReleaseDemandEntity;

public interface ReleaseDemandPresenter {
    void submitDemandOffice(ReleaseDemandEntity entity);

    void submitDemandDevelopLand(ReleaseDemandEntity entity);

    void submitDemandWorkShop(ReleaseDemandEntity entity);

    void submitDemandShops(ReleaseDemandEntity entity);

    void submitDemandRuralland(ReleaseDemandEntity entity);

    void getEnableCitiesTree();

}
