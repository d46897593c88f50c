/*
 * Builds the parameter array for an id-card submission from an image string and a number string,
 * both fixed at construction.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseForm;

public class SubmitIdcardForm extends BaseForm {
    private String img;
    private String no;
    public SubmitIdcardForm(String img, String no){
        this.img = img;
        this.no = no;
    }
    @Override
    public Object[] getParams() {
        return new Object[]{
                img,no
        };
    }
}
