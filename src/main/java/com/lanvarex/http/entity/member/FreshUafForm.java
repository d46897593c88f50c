/*
 * Packs named and an integer list into a BaseForm.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

import java.util.ArrayList;

public class FreshUafForm extends BaseForm
{
    private String named;
    private ArrayList<Integer> list;
    
    public FreshUafForm ( String named , ArrayList<Integer> list )
    {
        super();
        this.named = named;
        this.list = list;
    }
    
    @Override
    public Object[] getParams ( )
    {
        // The list goes into the array as the same object after named at index 0, so later changes
        // to it remain visible through the array.
        return new Object[] {named , list};
    }
    
}
