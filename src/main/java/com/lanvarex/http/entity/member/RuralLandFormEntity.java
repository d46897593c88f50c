/*
 * Adds class, land-transfer, payment-type and subsidiaries ItemDefineEntity lists to the
 * rural-land form values from RuralLandFormBaseEntity. Each getter returns an empty list instead
 * of null, so callers can iterate without a null check. The setters store the given list
 * reference.
 */
package com.lanvarex.http.entity.member;

import java.util.ArrayList;
import java.util.List;

public class RuralLandFormEntity extends RuralLandFormBaseEntity {

    private List<ItemDefineEntity> defineClass;
    private List<ItemDefineEntity> defineTransfer;//土地转让
    private List<ItemDefineEntity> definePayType;//付款方式
    private List<ItemDefineEntity> defineSubsidiaries;

    /**
     * When the field is null, a new ArrayList is built on every call and never stored, so items
     * added to it are lost and the next call returns another empty list.
     */
    public List<ItemDefineEntity> getDefineClass() {
        return defineClass==null?new ArrayList<>():defineClass;
    }

    public void setDefineClass(List<ItemDefineEntity> defineClass) {
        this.defineClass = defineClass;
    }

    /**
     * Same null fallback as getDefineClass: a fresh, unstored empty list.
     */
    public List<ItemDefineEntity> getDefineTransfer() {
        return defineTransfer==null?new ArrayList<>():defineTransfer;
    }

    public void setDefineTransfer(List<ItemDefineEntity> defineTransfer) {
        this.defineTransfer = defineTransfer;
    }

    /**
     * Same unstored empty-list fallback when definePayType is null.
     */
    public List<ItemDefineEntity> getDefinePayType() {
        return definePayType==null?new ArrayList<>():definePayType;
    }

    public void setDefinePayType(List<ItemDefineEntity> definePayType) {
        this.definePayType = definePayType;
    }

    /**
     * Same unstored empty-list fallback when defineSubsidiaries is null.
     */
    public List<ItemDefineEntity> getDefineSubsidiaries() {
        return defineSubsidiaries==null?new ArrayList<>():defineSubsidiaries;
    }

    public void setDefineSubsidiaries(List<ItemDefineEntity> defineSubsidiaries) {
        this.defineSubsidiaries = defineSubsidiaries;
    }
}
