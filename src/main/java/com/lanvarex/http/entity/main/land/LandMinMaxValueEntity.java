package com.lanvarex.http.entity.main.land;

import java.io.Serializable;

/**
 * A land range sent as {"min":..,"max":..}; double because prices pass the int maximum. text is
 * the label and check marks the picked option on the client.
 */
public class LandMinMaxValueEntity implements Serializable {
    private String text;
    private boolean check;
    private double min;
    private double max;

    public LandMinMaxValueEntity() {
    }

    public LandMinMaxValueEntity(String text) {
        this.text = text;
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

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }
}
