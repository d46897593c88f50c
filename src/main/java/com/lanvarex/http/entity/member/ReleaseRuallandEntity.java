/*
 * Wraps one RuralLandFormEntity under form on top of BaseEntity; getForm is null until setForm is
 * called.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class ReleaseRuallandEntity extends BaseEntity {
    private RuralLandFormEntity form;

    public RuralLandFormEntity getForm() {
        return form;
    }

    public void setForm(RuralLandFormEntity form) {
        this.form = form;
    }
}
