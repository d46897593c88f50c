/*
 * Wraps one ReleaseWorkshopFormEntity under form on top of BaseEntity; getForm is null until
 * setForm is called.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class ReleaseWorkshopEntity extends BaseEntity {
    private ReleaseWorkshopFormEntity form;

    public ReleaseWorkshopFormEntity getForm() {
        return form;
    }

    public void setForm(ReleaseWorkshopFormEntity form) {
        this.form = form;
    }
}
