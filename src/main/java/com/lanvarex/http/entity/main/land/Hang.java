package com.lanvarex.http.entity.main.land;

import java.io.Serializable;

/**
 * A land listing (挂牌). qsj is the starting price in 万元, 0 when unknown.
 */
public class Hang implements Serializable {
    private String objectid;
    private String dkmc;//地块名称
    private double qsj;//起始价
    private String ggdkbh;//公告地块编号
    private String ghyt;//规划用途
    private String crmj;//出让面积
    private String cs;//城市
    private String qx;//区县

    public String getObjectid() {
        return objectid;
    }

    public String getDkmc() {
        return dkmc;
    }

    public double getQsj() {
        return qsj;
    }

    public String getGgdkbh() {
        return ggdkbh;
    }

    public String getGhyt() {
        return ghyt;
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
