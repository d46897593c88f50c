/*
 * Response carrying a list of message items in items, next to the base success flag and message;
 * getItems may return null.
 */
package com.lanvarex.http.entity.intelligence;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

public class MessageReturnEntity extends BaseEntity {
    private List<ItemIntelligenceMessageEntity> items;

    public List<ItemIntelligenceMessageEntity> getItems() {
        return items;
    }

    public void setItems( List<ItemIntelligenceMessageEntity> items) {
        this.items = items;
    }
}
