package com.lanvarex.http.entity.member;

/**
 * One option of a release form list; check is the form's own choice state.
 */
public class ItemDefineEntity {
    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
