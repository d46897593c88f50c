/*
 * Uncached request form for adverts that sends a code and a city ID, in that order, as the request
 * arguments.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseForm;

public class GetAdvertsForm extends BaseForm {
    private String code;
    private int cityId;

    public GetAdvertsForm(String code, int cityId) {
        this.code = code;
        this.cityId = cityId;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{code,cityId};
    }
}
