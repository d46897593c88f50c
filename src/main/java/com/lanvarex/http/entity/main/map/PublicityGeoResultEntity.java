/*
 * Mirrors GeoResultEntity, with points typed as PublicityGeoPointInfo while polymerize keeps the
 * shared GeoPolymerizeInfo type.
 */
package com.lanvarex.http.entity.main.map;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

public class PublicityGeoResultEntity extends BaseEntity
{
    private List<GeoPolymerizeInfo> polymerize;
    private int total;
    private List<PublicityGeoPointInfo> points;

    public List<GeoPolymerizeInfo> getPolymerize ( )
    {
        return this.polymerize;
    }

    public void setPolymerize ( List<GeoPolymerizeInfo> polymerize )
    {
        this.polymerize = polymerize;
    }

    /**
     * total is set independently of both lists and reads 0 when unset.
     */
    public int getTotal ( )
    {
        return this.total;
    }

    public void setTotal ( int total )
    {
        this.total = total;
    }

    public List<PublicityGeoPointInfo> getPoints ( )
    {
        return this.points;
    }

    public void setPoints ( List<PublicityGeoPointInfo> points )
    {
        this.points = points;
    }

}
