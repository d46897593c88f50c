/*
 * Request form built from a named value and a cls value; both are sent as parameters in that
 * order, and the form always reports itself as cacheable.
 */
package com.lanvarex.http.entity.news;

import com.lanvarex.http.entity.BaseForm;

public class KeysNamedForm extends BaseForm {

    private String named;
    private String cls;

    public KeysNamedForm(String named, String cls) {
        this.named = named;
        this.cls = cls;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    @Override
    public String getCachekey() {
        // String concatenation joins the prefix and both values directly, so named "x" and cls "y"
        // give "keysNamexy", and a null value appears as the text "null".
        return "keysName" + named + cls;
    }

    @Override
    public Object[] getParams() {
        return new Object[]{named, cls};
    }

    @Override
    public boolean isCache() {
        return true;
    }
}
