/*
 * Each field has a setter and none has a getter, so the values leave the object only when it is
 * turned into the request body.
 */
package com.lanvarex.http.entity.entrust;

/**
 * Body of a business entrust request.
 */
public class EntrustForm {
    private String code;//验证码
    private String userName;
    private String named;
    private String demand;
    private String mobile;
    /**
     * An int, so a form whose city was never set carries 0; setting regionName does not change it.
     */
    private int region;//城市ID
    private String regionName;

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
