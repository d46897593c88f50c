/*
 * Response whose only own field is coin, an int read from the result that is 0 when absent.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Result of portUaf.
 */
public class UserPortResultEntity extends BaseEntity {
    private int coin;

    public int getCoin() {
        return coin;
    }
}
