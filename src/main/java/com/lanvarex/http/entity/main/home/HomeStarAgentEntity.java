package com.lanvarex.http.entity.main.home;

import java.io.Serializable;

/**
 * A star agent shown on the home page; star is the rating the stars show.
 */
public class HomeStarAgentEntity implements Serializable {
    private int id;
    private String photo;
    private String nickName;
    private float star;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public float getStar() {
        return star;
    }
}
