/*
 * Wraps one ReleaseOfficeFormEntity under form on top of BaseEntity; getForm returns null until
 * setForm is called.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class ReleaseOfficeBuildEntity extends BaseEntity {
    private ReleaseOfficeFormEntity form;

    public ReleaseOfficeFormEntity getForm() {
        return form;
    }

    public void setForm(ReleaseOfficeFormEntity form) {
        this.form = form;
    }
}
