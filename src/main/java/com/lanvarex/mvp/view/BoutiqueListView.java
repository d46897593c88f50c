/*
 * Extends the estate list contract for the boutique market list, adding a boutique data callback
 * and a tag click callback.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;

public interface BoutiqueListView extends EstateListView {

    /**
     * Overrides the inherited EstateQueryForm getter, so BoutiqueQueryForm must be a subtype of
     * EstateQueryForm.
     */
    BoutiqueQueryForm returnEstateQueryForm();

    /**
     * 请求数据回调方法
     *
     * @param boutiqueMarketEntity 精品市场列表实体
     */
    void requestDataBack(BoutiqueListEntity boutiqueMarketEntity);
    /**
     * tags回调方法
     *
     * @param fitmentType 装修类型
     */
    void clickTagsReturn(String fitmentType);
}
