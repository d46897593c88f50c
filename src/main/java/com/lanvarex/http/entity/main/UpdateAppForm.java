/*
 * Uncached request form sending a platform and a version string, in that order, as the request
 * arguments.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseForm;

public class UpdateAppForm extends BaseForm {

    private String platform;
    private String version;

    public UpdateAppForm(String platform, String version) {
        this.platform = platform;
        this.version = version;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{platform,version};
    }
}
