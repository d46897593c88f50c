package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * A trade label: key 1 rent, 2 buy, 101 the locally added top badge.
 */
public class KeyValueInfo<K, V> implements Serializable {
    private K key;
    private V value;

    public KeyValueInfo(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
