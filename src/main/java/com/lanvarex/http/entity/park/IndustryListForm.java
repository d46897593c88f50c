package com.lanvarex.http.entity.park;

/**
 * Body of the park industry list request; classId 0 asks for every class.
 */
public class IndustryListForm {
    private int index;
    private int cityId;
    private int classId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
