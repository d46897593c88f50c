/*
 * Serializable pair of named kind and objectId, the same shape as DeleteSubHouseForm without the
 * reason. It extends no BaseForm, so it carries no cache settings.
 */
package com.lanvarex.http.entity.subscribe;

import java.io.Serializable;

public class SetReadForm implements Serializable {

    private String named;
    private int objectId;

    public SetReadForm( String named, int objectId) {
        this.named = named;
        this.objectId = objectId;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

}
