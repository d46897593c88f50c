/*
 * Land purpose filter contract: a callback for the chosen entry and the list of purpose options.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;

import java.util.ArrayList;

/**
 * 用途选择接口
 */
public interface LandPurposeView {

    void purposeSelectBack(KeyValueEntity purpose);
    ArrayList<KeyValueEntity> getConditionPurpose();
}
