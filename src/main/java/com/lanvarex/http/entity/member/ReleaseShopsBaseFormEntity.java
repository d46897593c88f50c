/*
 * Holds the shop-specific release form values: class and trade ids, facilities and business-status
 * text, and the property fee, transfer fee, total price, area and chosen price as doubles. The two
 * text getters turn null or empty into "", so they never return null. Every numeric getter returns
 * its raw field, which is 0 or 0.0 when never set.
 */
package com.lanvarex.http.entity.member;

import android.text.TextUtils;

public class ReleaseShopsBaseFormEntity extends ReleaseBaseEntity {
    private int classId;
    private int trade;
    private String fitManage;//配套设施
    private String managing;//经营状况
    private double propertyFee;//物业费
    private double transfer;//转让费
    private double total;//总价
    private double houseArea;
    private double choicePrice;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    /**
     * With TextUtils.isEmpty, a null or "" field both come back as "", so callers can use the
     * result without a null check.
     */
    public String getFitManage() {
        return TextUtils.isEmpty(fitManage)?"":fitManage;
    }

    public void setFitManage(String fitManage) {
        this.fitManage = fitManage;
    }

    /**
     * Same fallback as getFitManage: null or empty becomes "".
     */
    public String getManaging() {
        return TextUtils.isEmpty(managing)?"":managing;
    }

    public void setManaging(String managing) {
        this.managing = managing;
    }

    public double getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(double propertyFee) {
        this.propertyFee = propertyFee;
    }

    /**
     * Returns the stored double as is; an unset transfer fee reads as 0.0.
     */
    public double getTransfer() {
        return transfer;
    }

    public void setTransfer(double transfer) {
        this.transfer = transfer;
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
}
