/*
 * Response entity wrapping an ArrayList of ItemIndustryClasses; the getter and setter hand over
 * the same list reference.
 */
package com.lanvarex.http.entity.park;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

public class IndustryClassBean extends BaseEntity{

    private ArrayList<ItemIndustryClasses> classes;

    public ArrayList<ItemIndustryClasses> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<ItemIndustryClasses> classes) {
        this.classes = classes;
    }
}
