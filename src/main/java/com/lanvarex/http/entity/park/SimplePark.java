/*
 * Holds one recommended park as read-only data: id, name, photo and description, each returned by
 * its getter, and Serializable so it can be written as one object.
 */
package com.lanvarex.http.entity.park;

import java.io.Serializable;

/**
 * A recommended park; id opens its detail page.
 */
public class SimplePark implements Serializable {
    private int id;
    private String name;
    private String photo;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDescription() {
        return description;
    }
}
