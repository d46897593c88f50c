/*
 * Holds the workshop-specific release form values: class, trade and building-structure ids, the
 * remaining years, the building-structure name, and the kva, total price, area and chosen price as
 * doubles. All getters return their fields unchanged. Ints default to 0 and doubles to 0.0 when
 * unset.
 */
package com.lanvarex.http.entity.member;

public class ReleaseWorkshopBaseFormEntity extends ReleaseBaseEntity {
    /**
     * None of these getters substitutes a default, so an unset id reads as 0.
     */
    private int classId;
    private int leftYear;
    private int buildStrId;
    private String buildStrName;
    private double kva;
    private double total;
    private double houseArea;
    private double choicePrice;
    private int trade;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getLeftYear() {
        return leftYear;
    }

    public void setLeftYear(int leftYear) {
        this.leftYear = leftYear;
    }

    public int getBuildStrId() {
        return buildStrId;
    }

    public void setBuildStrId(int buildStrId) {
        this.buildStrId = buildStrId;
    }

    /**
     * The only String here, and unlike the office and shop text getters it has no empty-string
     * fallback, so it can return null.
     */
    public String getBuildStrName() {
        return buildStrName;
    }

    public void setBuildStrName(String buildStrName) {
        this.buildStrName = buildStrName;
    }

    /**
     * Returned as stored; reads 0.0 when never set.
     */
    public double getKva() {
        return kva;
    }

    public void setKva(double kva) {
        this.kva = kva;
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

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }
}
