/*
 * Holds a map query result: a list of GeoPolymerizeInfo groups, a total count and a list of
 * GeoPointInfo points. total is stored on its own and is never computed from the list sizes here,
 * so it can differ from points.size(). It reads 0 when unset.
 */
package com.lanvarex.http.entity.main.map;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

public class GeoResultEntity extends BaseEntity
{
    private List<GeoPolymerizeInfo> polymerize;
    private int total;
    private List<GeoPointInfo> points;

    public List<GeoPolymerizeInfo> getPolymerize()
    {
        return polymerize;
    }

    public void setPolymerize(List<GeoPolymerizeInfo> polymerize)
    {
        this.polymerize = polymerize;
    }

    public int getTotal()
    {
        return total;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public List<GeoPointInfo> getPoints()
    {
        return points;
    }

    public void setPoints(List<GeoPointInfo> points)
    {
        this.points = points;
    }

}
