package com.lanvarex.http.entity.intelligence;

/**
 * A min/max pair sent to the api as {"min":..,"max":..}; both stay null until set.
 */
public class ApiMinMaxValueEntity<T> {
    private T min;
    private T max;

    public T getMin() {
        return min;
    }

    public void setMin(T min) {
        this.min = min;
    }

    public T getMax() {
        return max;
    }

    public void setMax(T max) {
        this.max = max;
    }
}
