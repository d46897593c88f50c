/*
 * Adds four ItemDefineEntity lists, for level, renovation, class and subsidiaries, to the office
 * form values inherited from ReleaseOfficeBaseFormEntity. The getters and setters pass the list
 * references straight through, with no copying and no null substitution.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

public class ReleaseOfficeFormEntity extends ReleaseOfficeBaseFormEntity {

    private List<ItemDefineEntity> defineLevel;
    private List<ItemDefineEntity> defineRenovation;
    private List<ItemDefineEntity> defineClass;
    private List<ItemDefineEntity> defineSubsidiaries;

    /**
     * Unlike RuralLandFormEntity, none of these getters swaps null for an empty list, so code that
     * loops over them must check for null first.
     */
    public List<ItemDefineEntity> getDefineLevel() {
        return defineLevel;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this getter.
     */
    public void setDefineLevel(List<ItemDefineEntity> defineLevel) {
        this.defineLevel = defineLevel;
    }

    public List<ItemDefineEntity> getDefineRenovation() {
        return defineRenovation;
    }

    public void setDefineRenovation(List<ItemDefineEntity> defineRenovation) {
        this.defineRenovation = defineRenovation;
    }

    public List<ItemDefineEntity> getDefineClass() {
        return defineClass;
    }

    public void setDefineClass(List<ItemDefineEntity> defineClass) {
        this.defineClass = defineClass;
    }

    public List<ItemDefineEntity> getDefineSubsidiaries() {
        return defineSubsidiaries;
    }

    public void setDefineSubsidiaries(List<ItemDefineEntity> defineSubsidiaries) {
        this.defineSubsidiaries = defineSubsidiaries;
    }
}
