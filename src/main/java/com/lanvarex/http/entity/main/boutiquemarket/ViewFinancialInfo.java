package com.lanvarex.http.entity.main.boutiquemarket;

/**
 * A financial product of the boutique market; financialRate is a percentage.
 */
public class ViewFinancialInfo {
    private String title;
    private double financialRate;
    private String wapUrl;

    public String getTitle() {
        return title;
    }

    public double getFinancialRate() {
        return financialRate;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
