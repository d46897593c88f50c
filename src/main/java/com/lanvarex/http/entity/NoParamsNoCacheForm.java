/*
 * No-argument request form; caching stays off as in the base.
 */
package com.lanvarex.http.entity;

/*
 * 无参数无缓存
 */
public class NoParamsNoCacheForm extends BaseForm{


    @Override
    public Object[] getParams() {
        return new Object[0];
    }
}
