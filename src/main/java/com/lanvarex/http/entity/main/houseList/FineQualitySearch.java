/*
 * Serializable pair of a trade code and a boutique flag, which default to 0 and false until their
 * setters are called.
 */
package com.lanvarex.http.entity.main.houseList;

import java.io.Serializable;

/**
 * 品质
 */

public class FineQualitySearch implements Serializable {
    private int trade;//1租2买
    private boolean boutique;

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public boolean isBoutique() {
        return boutique;
    }

    public void setBoutique(boolean boutique) {
        this.boutique = boutique;
    }
}
