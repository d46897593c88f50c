/*
 * Response wrapper holding one DevelopLandConditionInfo of developer-land filter options; it
 * extends BaseEntity and is Serializable.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

/**
 * 开发商地皮条件
 */

public class DevelopLandConditionEntity extends BaseEntity implements Serializable {
    private DevelopLandConditionInfo condition;

    public DevelopLandConditionInfo getCondition() {
        return condition;
    }

    public void setCondition(DevelopLandConditionInfo condition) {
        this.condition = condition;
    }
}
