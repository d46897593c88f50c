package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;

/**
 * The estate query plus a tag, sent as the body of the boutique list.
 */
public class BoutiqueQueryForm extends EstateQueryForm {
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
