/*
 * Enumerates the four subscription actions; ordinals follow the declaration order.
 */
package com.lanvarex.http.entity.subscribe;

public enum SubscribeType {

    /**
     * 启动页
     */
    START,

    /**
     * 提交订阅
     */
    SUBMIT,

    /**
     * 修改需求
     */
    UPDATE_DEMAND,

    /**
     * 取消订阅
     */
    UNSUBSCRIBE,

}
