/*
 * Wraps the estate-list filter data as one EstateConditionInfo on top of BaseEntity, in the same
 * shape as AssetConditionBean.
 */
package com.lanvarex.http.entity.main.boutiquemarket.EstateList;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

/**
 *    Description : 资产清单筛选数据
 */

public class EstateConditionEntity extends BaseEntity  implements Serializable {
    /**
     * Null until set; unlike the list getters inside EstateConditionInfo, getCondition makes no
     * default.
     */
    private EstateConditionInfo condition;
    public EstateConditionInfo getCondition() {
        return condition;
    }

    public void setCondition(EstateConditionInfo condition) {
        this.condition = condition;
    }
}
