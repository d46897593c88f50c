/*
 * Adds the rural land fields to the shared release fields. Each has a getter and a setter, so one
 * instance can both fill an edit form and be sent.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

/**
 * Body of releaseUserRuralland: the release form's shared fields, with the rural land's own.
 */
public class RuralLandFormBaseEntity extends ReleaseBaseEntity {
    private int classId;
    /**
     * The list is stored as passed, not copied, and is null until set.
     */
    private List<Integer> transferClassIds;
    private int payType;
    /**
     * transferYear and leftYear are whole years held as ints, and both are 0 until set.
     */
    private int transferYear;
    private int leftYear;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public List<Integer> getTransferClassIds() {
        return transferClassIds;
    }

    public void setTransferClassIds(List<Integer> transferClassIds) {
        this.transferClassIds = transferClassIds;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getTransferYear() {
        return transferYear;
    }

    public void setTransferYear(int transferYear) {
        this.transferYear = transferYear;
    }

    public int getLeftYear() {
        return leftYear;
    }

    public void setLeftYear(int leftYear) {
        this.leftYear = leftYear;
    }

}
