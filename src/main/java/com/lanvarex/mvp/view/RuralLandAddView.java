package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;

import java.util.ArrayList;

/**
 * 添加农村集体土地租赁.
 */

public interface RuralLandAddView {
    /**
     * 得到使用性质.
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionTransfers();

    /**
     * 回调使用性质的不同条件选中.
     * @param position
     */
    void checkTransfersCondition(int position);

    /**
     *点击使用性质的选项.
     * @return
     */
    int  getTransfersConditionPosition();
}
