/*
 * Contract for paging through user favorites and deleting a list of them.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface CollectionActivityPresenter {
    void getUserFavorite(int page);

    void deleteFavorite(ArrayList<Integer> id);
}
