package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Result of the on/can checks: whether one more supply may go online.
 */
public class OnCanLineEntity extends BaseEntity {
    private boolean canOn;

    public boolean isCanOn() {
        return canOn;
    }
}
