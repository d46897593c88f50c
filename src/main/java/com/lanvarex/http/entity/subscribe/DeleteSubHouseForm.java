/*
 * Serializable holder for an unsubscribe request that carries a reason, the named project kind and
 * the target id. All three are set in the constructor and can be replaced through setters. It
 * extends no BaseForm, so it defines no cache key, params or cache flag of its own.
 */
package com.lanvarex.http.entity.subscribe;

import java.io.Serializable;

public class DeleteSubHouseForm implements Serializable {

    private String reason;
    private String named;
    private int objectId;

    /**
     *
     * @param reason 退订原因
     * @param named 退订项目：land  park  office
     * @param objectId 退订的项目ID
     */
    public DeleteSubHouseForm(String reason, String named, int objectId) {
        this.reason = reason;
        this.named = named;
        this.objectId = objectId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
