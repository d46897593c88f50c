/*
 * The form is filled through setters and sent whole. Only index, total and area can be read back,
 * so a caller can read the index or a range from the same form. BoutiqueQueryForm extends it with
 * a tag.
 */
package com.lanvarex.http.entity.main.boutiquemarket.EstateList;

import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;

/**
 * Body of the estate list query. total and area stay null until a range is picked.
 */
public class EstateQueryForm {
    private int index;
    private String keyWord;
    /**
     * Unset int ids are sent as 0, while tradeId and typedId are Integer and stay null.
     */
    private int cityId;
    private int regionId;
    private LandMinMaxValueEntity total;//总价范围
    private LandMinMaxValueEntity area;//面积范围
    /**
     * With Gson's default settings, a null field is left out of the body instead of being sent as
     * null.
     */
    private Integer tradeId;
    private Integer typedId;
    private String sortField;
    /**
     * A boolean, so it is always sent, false unless set.
     */
    private boolean sortDesc;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public LandMinMaxValueEntity getTotal() {
        return total;
    }

    public void setTotal(LandMinMaxValueEntity total) {
        this.total = total;
    }

    public LandMinMaxValueEntity getArea() {
        return area;
    }

    public void setArea(LandMinMaxValueEntity area) {
        this.area = area;
    }

    public void setTradeId(Integer tradeId) {
        this.tradeId = tradeId;
    }

    public void setTypedId(Integer typedId) {
        this.typedId = typedId;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortDesc(boolean sortDesc) {
        this.sortDesc = sortDesc;
    }
}
