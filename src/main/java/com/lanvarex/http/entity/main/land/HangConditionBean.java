/*
 * Response wrapper holding one HangConditionInfo of listed-land filter options; it extends
 * BaseEntity and is Serializable.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

/**
 * 挂牌地皮条件集合
 */

public class HangConditionBean extends BaseEntity implements Serializable {
    private HangConditionInfo condition;

    public HangConditionInfo getCondition() {
        return condition;
    }

    public void setCondition(HangConditionInfo condition) {
        this.condition = condition;
    }
}
