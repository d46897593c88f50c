/*
 * Mutable request body for the land publicity list and map: a caller fills the filters, sort and
 * map state through setters and sends the object as is. Most filters are write-only. keyWord, the
 * bounds, zoom and index also have getters, so a caller can read them back and adjust them between
 * requests, such as changing index.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;

/**
 * Query body of the land publicity list and map. lat and lng are the map bounds, null when not
 * set.
 */
public class LandPublicityQueryForm {
    private String named;
    private String keyWord;
    /**
     * csdm and qxdm take the value of the chosen ItemLandDistrictsInfo city and district; unset
     * ones stay null.
     */
    private String csdm;//城市代码
    private String qxdm;//区县代码
    private String tdyt;//土地用途
    private String jyfs;//交易方式
    private String startTime;
    private String endTime;
    /**
     * sortField names the field; sortDesc reads false until set, so a form with no sort set does
     * not ask for descending order.
     */
    private String sortField;
    private boolean sortDesc;
    /**
     * Each bound is a Double min/max pair; when lat or lng is left null, no map bounds are sent.
     */
    private ApiMinMaxValueEntity<Double> lat;
    private ApiMinMaxValueEntity<Double> lng;
    /**
     * zoom and index are ints, so they read 0 until set; callers that rely on them must set them
     * explicitly.
     */
    private int zoom;
    private int index;

    public void setNamed(String named) {
        this.named = named;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setCsdm(String csdm) {
        this.csdm = csdm;
    }

    public void setQxdm(String qxdm) {
        this.qxdm = qxdm;
    }

    public void setTdyt(String tdyt) {
        this.tdyt = tdyt;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortDesc(boolean sortDesc) {
        this.sortDesc = sortDesc;
    }

    public ApiMinMaxValueEntity<Double> getLat() {
        return lat;
    }

    public void setLat(ApiMinMaxValueEntity<Double> lat) {
        this.lat = lat;
    }

    public ApiMinMaxValueEntity<Double> getLng() {
        return lng;
    }

    public void setLng(ApiMinMaxValueEntity<Double> lng) {
        this.lng = lng;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
