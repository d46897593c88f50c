/*
 * Adds class, building-structure and subsidiaries ItemDefineEntity lists to the workshop form
 * values inherited from ReleaseWorkshopBaseFormEntity. The lists are stored and returned by
 * reference, with no null handling.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

public class ReleaseWorkshopFormEntity extends ReleaseWorkshopBaseFormEntity {
    private List<ItemDefineEntity> defineClass;
    private List<ItemDefineEntity> defineBuild;//建筑结构
    private List<ItemDefineEntity> defineSubsidiaries;

    public List<ItemDefineEntity> getDefineClass() {
        return defineClass;
    }

    public void setDefineClass(List<ItemDefineEntity> defineClass) {
        this.defineClass = defineClass;
    }

    /**
     * Returns the stored list directly, so it can be null, and changes made to it alter this
     * object's state.
     */
    public List<ItemDefineEntity> getDefineBuild() {
        return defineBuild;
    }

    public void setDefineBuild(List<ItemDefineEntity> defineBuild) {
        this.defineBuild = defineBuild;
    }

    public List<ItemDefineEntity> getDefineSubsidiaries() {
        return defineSubsidiaries;
    }

    public void setDefineSubsidiaries(List<ItemDefineEntity> defineSubsidiaries) {
        this.defineSubsidiaries = defineSubsidiaries;
    }
}
