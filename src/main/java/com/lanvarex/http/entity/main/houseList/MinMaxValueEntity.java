package com.lanvarex.http.entity.main.houseList;

import java.io.Serializable;

/**
 * A range option sent as {"min":..,"max":..}; min and max stay null when not set, and are 0 (no
 * bound) for an option made from its label alone, such as "全部", which the popups read as numbers.
 * text is the label and check marks the picked option on the client.
 */
public class MinMaxValueEntity implements Serializable {
    private String text;
    private boolean check;
    private Integer min;
    private Integer max;

    public MinMaxValueEntity() {
    }

    public MinMaxValueEntity(String text) {
        this(text, false);
    }

    public MinMaxValueEntity(String text, boolean check) {
        this.text = text;
        this.check = check;
        this.min = 0;
        this.max = 0;
    }

    public MinMaxValueEntity(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}
