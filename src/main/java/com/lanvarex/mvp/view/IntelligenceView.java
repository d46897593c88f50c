/*
 * Contract for the smart search chat screen, extending region selection with price and area seek
 * bars, button state, an animation by choice position and message callbacks. freshAdapter receives
 * one message with an error code, and getDataListBack receives a MessageReturnEntity.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.intelligence.LookMoreArgsEntity;
import com.lanvarex.http.entity.intelligence.ItemIntelligenceMessageEntity;
import com.lanvarex.http.entity.intelligence.MessageReturnEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;

/**
 * 智能找房View层
 */
public interface IntelligenceView extends ConditionView {
    void initButtonState();

    void priceSeekBarSelectBack(int min,int max,String unlimit);

    /**
     * Takes max before min, the reverse of priceSeekBarSelectBack, so callers must pass arguments
     * in this order.
     */
    void areaSeekBarSelectBack(int max,int min,String unlimit);

    void hideButtonArrayRl();
    LookMoreArgsEntity getAiQueryParamsEntity();
    void animotationStart(int itemChoicePosition);

    void enableCitiesTree(DistrictsEntity change);

    String getLandtype();

    String getChoice();

    void freshAdapter(ItemIntelligenceMessageEntity entity, int errCode);

    void getDataListBack(MessageReturnEntity messageReturnEntity);
}
