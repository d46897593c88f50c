/*
 * Groups one article section: a name, one NewsFocusInfo as its head, and a list of further
 * NewsFocusInfo entries. The class implements Serializable. Java serialization of an instance
 * therefore also writes head and the articles list, and each of them must be serializable too when
 * non-null.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.news.NewsFocusInfo;

import java.io.Serializable;
import java.util.List;

public class SimpleArticleHead implements Serializable
{
    //================================================================
    // 标题名称
    //================================================================
    private String name;
    //================================================================
    // 头条
    //================================================================
    private NewsFocusInfo head;
    //================================================================
    // 文章列表
    //================================================================
    private List<NewsFocusInfo> articles;

    public void setName ( String name )
    {
        this.name = name;
    }

    public String getName ( )
    {
        return this.name;
    }

    public void setHead ( NewsFocusInfo head )
    {
        this.head = head;
    }

    public NewsFocusInfo getHead ( )
    {
        return this.head;
    }

    public void setArticles ( List<NewsFocusInfo> articles )
    {
        this.articles = articles;
    }

    /**
     * Returns the list as stored, possibly null, because there is no empty-list fallback here.
     */
    public List<NewsFocusInfo> getArticles ( )
    {
        return this.articles;
    }

}
