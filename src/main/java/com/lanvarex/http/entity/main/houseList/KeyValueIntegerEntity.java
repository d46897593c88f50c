package com.lanvarex.http.entity.main.houseList;

import java.io.Serializable;

/**
 * A filter option with an int id: key is the label, value the id sent. check marks the picked
 * option on the client.
 */
public class KeyValueIntegerEntity implements Serializable {
    private String key;
    private int value;
    private boolean check;

    public KeyValueIntegerEntity(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
