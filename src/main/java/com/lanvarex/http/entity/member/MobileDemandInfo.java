package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

/**
 * Form of mobileDemand(demand, mobile): asks the server about a mobile number (demand "exists").
 */
public class MobileDemandInfo extends BaseForm {
    private String demand;
    private String mobile;

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{demand, mobile};
    }
}
