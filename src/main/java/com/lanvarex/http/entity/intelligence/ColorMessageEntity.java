package com.lanvarex.http.entity.intelligence;

/**
 * One coloured piece of a robot message; color is a string such as "#FF0000".
 */
public class ColorMessageEntity {
    private String text;
    private String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
