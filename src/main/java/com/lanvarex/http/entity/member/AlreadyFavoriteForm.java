/*
 * Packs named and an int id into a BaseForm.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

public class AlreadyFavoriteForm extends BaseForm
{
    private String named;
    private int id;
    
    public AlreadyFavoriteForm ( String named , int id )
    {
        super();
        this.named = named;
        this.id= id;
    }
    
    @Override
    public Object[] getParams ( )
    {
        // The order is fixed: named at index 0, and id autoboxed to Integer at index 1.
        return new Object[] {named , id};
    }
    
}
