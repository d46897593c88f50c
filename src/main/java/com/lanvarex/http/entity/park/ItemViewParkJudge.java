/*
 * Pairs a city name with the list of park appraisals shown under it; both fields are only read,
 * through getters.
 */
package com.lanvarex.http.entity.park;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The park appraisals of one city.
 */
public class ItemViewParkJudge implements Serializable {
    private String cityName;
    private ArrayList<ViewParkJudge> judges;

    public String getCityName() {
        return cityName;
    }

    public ArrayList<ViewParkJudge> getJudges() {
        return judges;
    }
}
