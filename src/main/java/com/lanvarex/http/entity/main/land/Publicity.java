package com.lanvarex.http.entity.main.land;

import java.io.Serializable;

/**
 * A land publicity record (公示). qsjg is the starting price in 万元, 0 when unknown.
 */
public class Publicity implements Serializable {
    private String objectid;
    private String tdwz;//土地位置
    private double qsjg;//起始价格
    private String dkbh;//地块编号
    private String tdyt;//土地用途
    private String crmj;//出让面积
    private String cs;//城市
    private String qx;//区县

    public String getObjectid() {
        return objectid;
    }

    public String getTdwz() {
        return tdwz;
    }

    public double getQsjg() {
        return qsjg;
    }

    public String getDkbh() {
        return dkbh;
    }

    public String getTdyt() {
        return tdyt;
    }

    public String getCrmj() {
        return crmj;
    }

    public String getCs() {
        return cs;
    }

    public String getQx() {
        return qx;
    }
}
