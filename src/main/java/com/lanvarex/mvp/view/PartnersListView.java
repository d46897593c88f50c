package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.ItemsBaseBeans;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiquePartnerInfo;

/**
 * 经纪联盟.
 */
public interface PartnersListView {
    /**
     * 获得Bean对象
     * @param bean
     */
    void getBeans(ItemsBaseBeans<BoutiquePartnerInfo> bean );
}
