package com.lanvarex.http.entity.intelligence;

/**
 * A condition button of the robot chat; haveSet marks a condition already chosen.
 */
public class ButtonEntity {
    private String value;
    private boolean haveSet;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHaveSet() {
        return haveSet;
    }

    public void setHaveSet(boolean haveSet) {
        this.haveSet = haveSet;
    }
}
