/*
 * Response wrapper carrying one OfficeBuildConditionInfo of filter options; it extends BaseEntity
 * and is Serializable, as is the nested info type.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;

/**
 * 写字楼条件总类
 */

public class OfficeBuildConditionEntity extends BaseEntity implements Serializable {
    private OfficeBuildConditionInfo condition;

    public OfficeBuildConditionInfo getCondition() {
        return condition;
    }

    public void setCondition(OfficeBuildConditionInfo condition) {
        this.condition = condition;
    }
}
