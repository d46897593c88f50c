package com.lanvarex.http.entity.news;

import java.io.Serializable;

/**
 * Sticky event from the news search to the news list: the class searched, its name and the words.
 */
public class NewsWordsInfo implements Serializable {
    private int classId;
    private String keyWords;
    private String name;

    public NewsWordsInfo(int classId, String keyWords, String name) {
        this.classId = classId;
        this.keyWords = keyWords;
        this.name = name;
    }

    public int getClassId() {
        return classId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getName() {
        return name;
    }
}
