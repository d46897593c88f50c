/*
 * Carries the filter, map, sort and paging values for a query on land hang listings, each as a
 * plain field set through its setter. Nothing here validates or parses them: hangStart and hangEnd
 * stay strings, and csdm, qxdm, ghyt and jyfs are kept exactly as given. The primitive fields
 * zoom, index and sortDesc default to 0, 0 and false, so an unset value cannot be told apart from
 * an explicit zero or false.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;

public class LandHangQueryForm
{
    private String csdm;
    private String qxdm;
    private String ghyt;
    private String jyfs;
    private String hangStart;
    private String hangEnd;
    /**
     * lat and lng are separate ApiMinMaxValueEntity<Double> objects. Either one stays null until
     * its setter runs.
     */
    private ApiMinMaxValueEntity<Double> lat;
    private ApiMinMaxValueEntity<Double> lng;
    private int zoom;
    private String named;
    /**
     * sortField is a free string with no check against known field names here. sortDesc next to it
     * defaults to false.
     */
    private String sortField;
    private boolean sortDesc;
    /**
     * No bound is enforced on index, so a negative value is stored as given.
     */
    private int index;
    private String keyWord;

    public String getCsdm()
    {
        return csdm;
    }

    public void setCsdm(String csdm)
    {
        this.csdm = csdm;
    }

    public String getQxdm()
    {
        return qxdm;
    }

    public void setQxdm(String qxdm)
    {
        this.qxdm = qxdm;
    }

    public String getGhyt()
    {
        return ghyt;
    }

    public void setGhyt(String ghyt)
    {
        this.ghyt = ghyt;
    }

    public String getJyfs()
    {
        return jyfs;
    }

    public void setJyfs(String jyfs)
    {
        this.jyfs = jyfs;
    }

    public String getHangStart()
    {
        return hangStart;
    }

    public void setHangStart(String hangStart)
    {
        this.hangStart = hangStart;
    }

    public String getHangEnd()
    {
        return hangEnd;
    }

    public void setHangEnd(String hangEnd)
    {
        this.hangEnd = hangEnd;
    }

    public ApiMinMaxValueEntity<Double> getLat()
    {
        return lat;
    }

    public void setLat(ApiMinMaxValueEntity<Double> lat)
    {
        this.lat = lat;
    }

    public ApiMinMaxValueEntity<Double> getLng()
    {
        return lng;
    }

    public void setLng(ApiMinMaxValueEntity<Double> lng)
    {
        this.lng = lng;
    }

    public int getZoom()
    {
        return zoom;
    }

    public void setZoom(int zoom)
    {
        this.zoom = zoom;
    }

    public String getNamed()
    {
        return named;
    }

    public void setNamed(String named)
    {
        this.named = named;
    }

    public String getSortField()
    {
        return sortField;
    }

    public void setSortField(String sortField)
    {
        this.sortField = sortField;
    }

    public boolean isSortDesc()
    {
        return sortDesc;
    }

    public void setSortDesc(boolean sortDesc)
    {
        this.sortDesc = sortDesc;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getKeyWord()
    {
        return keyWord;
    }

    public void setKeyWord(String keyWord)
    {
        this.keyWord = keyWord;
    }
}
