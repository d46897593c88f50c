/*
 * Declares the favorite actions a web-view page needs: toggling a favorite and asking whether one
 * exists.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.FavoriteFormEntity;

public interface WebViewActivityPresenter
{
    /**
     * 添加收藏/取消收藏
     *
     * */
    void addFavorite(FavoriteFormEntity favoriteFormEntity);

    /**
     * 是否收藏
     *
     * */
    void alreadyFavorite(String houseId,int type);

}
