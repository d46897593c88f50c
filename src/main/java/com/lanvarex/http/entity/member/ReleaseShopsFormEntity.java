/*
 * Adds class and subsidiaries ItemDefineEntity lists to the shop form values inherited from
 * ReleaseShopsBaseFormEntity.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

public class ReleaseShopsFormEntity extends ReleaseShopsBaseFormEntity {
    private List<ItemDefineEntity> defineClass;
    private List<ItemDefineEntity> defineSubsidiaries;

    /**
     * Both list getters return the stored reference, so each can be null until its setter runs.
     */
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
