/*
 * Write-only request body: callers set each field and send the object as is; there are no getters,
 * so nothing reads it back.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of addFavorite.
 */
public class FavoriteFormEntity {
    /**
     * The int fields read 0 and the strings null when their setter is never called.
     */
    private int uid;
    private String title;
    private int id;
    private String named;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNamed(String named) {
        this.named = named;
    }
}
