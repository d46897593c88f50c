package com.lanvarex.http.entity.park;

import java.io.Serializable;

/**
 * An industry class of the park screens; id 0 stands for all classes.
 */
public class ItemIndustryClasses implements Serializable {
    private int id;
    private String name;

    public ItemIndustryClasses(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
