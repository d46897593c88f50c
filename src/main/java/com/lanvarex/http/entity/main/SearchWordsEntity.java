/*
 * Search term record holding a name, word and type.
 */
package com.lanvarex.http.entity.main;

public class SearchWordsEntity {
    private String named;//名称
    private String word;//内容
    private String type;//类型

    /**
     * Argument order is type, name, word, which differs from the field order, so check calls
     * carefully.
     */
    public SearchWordsEntity(String type,String named, String word) {
        this.named = named;
        this.word = word;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public String getWord() {
        // Never returns null: an unset word reads as an empty string.
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
