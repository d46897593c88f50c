package com.lanvarex.http.entity.main.houseList;

import java.io.Serializable;

/**
 * Sticky event carrying searched key words; type names the screen they are meant for.
 */
public class KeyWordsEntity implements Serializable {
    private String keyWords;
    private String type;

    public KeyWordsEntity(String keyWords, String type) {
        this.keyWords = keyWords;
        this.type = type;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getType() {
        return type;
    }
}
