/*
 * Wraps one ReleaseShopsFormEntity under form on top of BaseEntity; form stays null until setForm
 * is called.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class ReleaseShopsEntity extends BaseEntity {
    private ReleaseShopsFormEntity form;

    public ReleaseShopsFormEntity getForm() {
        return form;
    }

    public void setForm(ReleaseShopsFormEntity form) {
        this.form = form;
    }
}
