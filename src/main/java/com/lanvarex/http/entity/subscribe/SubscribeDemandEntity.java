/*
 * Response entity wrapping a single SubmitDemandEntity, which stays null until setEntity assigns
 * it.
 */
package com.lanvarex.http.entity.subscribe;

import com.lanvarex.http.entity.BaseEntity;

public class SubscribeDemandEntity extends BaseEntity {

    private SubmitDemandEntity entity;

    public SubmitDemandEntity getEntity() {
        return entity;
    }

    public void setEntity(SubmitDemandEntity entity) {
        this.entity = entity;
    }
}
