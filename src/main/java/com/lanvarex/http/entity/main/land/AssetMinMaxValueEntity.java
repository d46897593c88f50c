package com.lanvarex.http.entity.main.land;

import java.io.Serializable;

/**
 * An asset price range sent as {"min":..,"max":..}; a max of -1 means no upper limit. text is the
 * label and check marks the picked option on the client.
 */
public class AssetMinMaxValueEntity implements Serializable {
    private String text;
    private boolean check;
    private double min;
    private double max;

    public AssetMinMaxValueEntity() {
    }

    public AssetMinMaxValueEntity(String text, boolean check) {
        this.text = text;
        this.check = check;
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
