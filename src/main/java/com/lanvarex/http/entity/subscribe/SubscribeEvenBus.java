/*
 * Mutable holder for one SubscribeType, given at construction and replaceable through setType.
 */
package com.lanvarex.http.entity.subscribe;

public class SubscribeEvenBus {

    private SubscribeType type;

    public SubscribeEvenBus(SubscribeType type) {
        this.type = type;
    }

    public SubscribeType getType() {
        return type;
    }

    public void setType(SubscribeType type) {
        this.type = type;
    }
}
