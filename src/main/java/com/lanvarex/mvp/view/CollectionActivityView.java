/*
 * Contract for the favourites list, with paging, selection by position, select-all evaluation,
 * deletion and detail lookup.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.CollectionEntity;
import com.lanvarex.http.entity.member.ItemCollectionEntity;

import java.util.ArrayList;

/**
 * 收藏页面的Activity
 */
public interface CollectionActivityView extends LoadMoreView {
    void selectItem(int position);

    void judgeAllSelect();

    /**
     * Takes an int type in addition to the item position.
     */
    void deleteItem(int type,int position);

    ArrayList<Integer> seleteId();

    ArrayList<ItemCollectionEntity> seleteItems();

    /**
     * Receives the loaded favourites as a CollectionEntity.
     */
    void getCollections(CollectionEntity entity);

    void lookItemDetail(int position);

    void deleteSuccess();

}
