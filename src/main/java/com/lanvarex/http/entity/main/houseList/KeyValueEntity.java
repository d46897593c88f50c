package com.lanvarex.http.entity.main.houseList;

import java.io.Serializable;

/**
 * A filter or sort option: key is the label, value what is sent. desc is the sort direction and
 * check marks the picked option; both are kept on the client.
 */
public class KeyValueEntity implements Serializable {
    private String key;
    private String value;
    private boolean desc;
    private boolean check;

    public KeyValueEntity(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
