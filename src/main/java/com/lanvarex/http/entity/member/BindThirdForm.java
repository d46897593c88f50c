/*
 * Packs named and openid into a BaseForm.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

public class BindThirdForm extends BaseForm
{
    private String named;
    private String openid;
    
    public BindThirdForm ( String named , String openid )
    {
        super();
        this.named = named;
        this.openid = openid;
    }
    
    @Override
    public Object[] getParams ( )
    {
        // The order is fixed: named at index 0 and openid at index 1. Either may be null.
        return new Object[] {named , openid};
    }
    
}
