/*
 * Holds a single setMeal string with a plain getter and setter.
 */
package com.lanvarex.http.entity.member;

public class UserPortFormEntity {
    private String setMeal;
    public String getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(String setMeal) {
        this.setMeal = setMeal;
    }
}
