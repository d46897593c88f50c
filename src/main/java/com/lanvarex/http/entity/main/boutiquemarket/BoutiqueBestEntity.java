package com.lanvarex.http.entity.main.boutiquemarket;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named tab of boutique picks; it travels to FragmentBoutiqueBest in a Bundle.
 */
public class BoutiqueBestEntity implements Serializable {
    private String name;
    private ArrayList<ViewBoutiqueInfo> boutique;

    public String getName() {
        return name;
    }

    public ArrayList<ViewBoutiqueInfo> getBoutique() {
        return boutique;
    }
}
