package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;

/**
 * 智能订阅MVP中的View接口，请求的回调.
 */

public interface SubscribeTwoView {
    /**
     * 智能订阅的提交成功.
     */
    void  submitSuccess();

    /**
     * 请求城市结果
     * @param enableCitiesEntity
     */
    void enableCitiesResult(DistrictsEntity enableCitiesEntity);
}
