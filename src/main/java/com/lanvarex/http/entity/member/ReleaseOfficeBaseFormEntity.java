/*
 * Holds the office-specific values of a release form as plain fields with getters and setters: ids
 * paired with display names for level and renovation, the property company, floors, and the
 * prices, fees and area as doubles. Only the property-company and level-name getters replace
 * missing text with an empty string. The floors and renovation getters return their fields as
 * stored, so callers must handle null.
 */
package com.lanvarex.http.entity.member;

import android.text.TextUtils;

public class ReleaseOfficeBaseFormEntity extends ReleaseBaseEntity {
    /**
     * Primitive fields default to 0 or 0.0 until set, so a zero read back cannot be told apart
     * from a value that was never filled in.
     */
    private double choicePrice;
    private int classId;
    private String propertyCompany;//物业公司
    private int trade;
    private int levelsId;//档次id
    private String levelsName;//档次
    private String floors;//楼层
    private int renovationId;//装修id
    private String renovation;//装修
    private double propertyFee;//物业费
    private double total;//总价
    private double houseArea;
    /**
     * TextUtils.isEmpty covers both null and "", so this getter never returns null.
     */
    public String getPropertyCompany() {
        return TextUtils.isEmpty(propertyCompany)?"":propertyCompany;
    }
    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }
    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }
    public int getLevelsId() {
        return levelsId;
    }

    public void setLevelsId(int levelsId) {
        this.levelsId = levelsId;
    }

    /**
     * Only null is replaced here; an empty string passes through, which gives the same result as
     * the TextUtils check above.
     */
    public String getLevelsName() {
        return levelsName==null?"":levelsName;
    }

    public void setLevelsName(String levelsName) {
        this.levelsName = levelsName;
    }

    /**
     * Returns the raw field, so this is null if setFloors was never called or was given null.
     */
    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public int getRenovationId() {
        return renovationId;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }

    /**
     * Same as floors: no empty-string fallback, so null can reach the caller.
     */
    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public double getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(double propertyFee) {
        this.propertyFee = propertyFee;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public double getChoicePrice() {
        return choicePrice;
    }

    public void setChoicePrice(double choicePrice) {
        this.choicePrice = choicePrice;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
