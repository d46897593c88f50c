/*
 * Response whose obj field carries the list of filter conditions.
 */
package com.lanvarex.http.entity.intelligence;

import com.lanvarex.http.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 筛选条件
 */
public class ConditionEntity extends BaseEntity implements Serializable {
   /**
    * The getter returns null when no list was set.
    */
   private List<ConditionBaseEntity> obj;

    public List<ConditionBaseEntity> getObj() {
        return obj;
    }

    public void setObj( List<ConditionBaseEntity> obj) {
        this.obj = obj;
    }
}
