/*
 * Adds an errorCode string to BaseEntity's fields; it is null when the response carries none.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Result of addFavorite.
 */
public class FavoriteOnNextInfo extends BaseEntity {
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}
