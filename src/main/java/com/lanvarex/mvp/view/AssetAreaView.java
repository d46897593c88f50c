/*
 * Declares what an area filter needs from its screen: a seek-bar range callback, the preset
 * ranges, the selected preset index, the query form and the land type.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.land.AssetQueryForm;

import java.util.ArrayList;

/**
 * 面积选择接口
 */
public interface AssetAreaView {
    void areaSeekBarSelectBack(MinMaxValueEntity value);

    void checkAreaCondition(int position);

    int getAreaConditionPosition();

    ArrayList<MinMaxValueEntity> getConditionArea();

    AssetQueryForm returnQueryForm();

    String getLandType();
}
