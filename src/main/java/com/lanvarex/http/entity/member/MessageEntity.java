/*
 * Read-only response body: total and messages are filled by deserialization, and messages stays
 * null if the response leaves it out.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the user's messages.
 */
public class MessageEntity extends BaseEntity {
    private int total;
    private ArrayList<ItemMessageEntity> messages;

    public int getTotal() {
        return total;
    }

    public ArrayList<ItemMessageEntity> getMessages() {
        return messages;
    }
}
