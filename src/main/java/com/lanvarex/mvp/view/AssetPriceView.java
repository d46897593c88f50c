/*
 * Declares the price filter contract: a seek-bar range callback, the preset ranges, the selected
 * preset index and a preset selection by position.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;

import java.util.ArrayList;

/**
 * 价格选择接口
 */
public interface AssetPriceView {
    void priceSeekBarSelectBack(AssetMinMaxValueEntity value);

    ArrayList<AssetMinMaxValueEntity> getConditionPrice();

    int getPriceConditionPosition();

    void checkPriceCondition(int position);
}
