/*
 * Packs named and a CreatUafFreshEntity into a BaseForm.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

public class CreatUafFreshForm extends BaseForm
{
    private String named;
    private CreatUafFreshEntity creatUafFreshEntity;
    
    public CreatUafFreshForm ( String named , CreatUafFreshEntity creatUafFreshEntity )
    {
        super();
        this.named = named;
        this.creatUafFreshEntity = creatUafFreshEntity;
    }
    
    @Override
    public Object[] getParams ( )
    {
        // The entity goes into the array as the same object, not a copy, after named at index 0.
        return new Object[] {named , creatUafFreshEntity};
    }
    
}
