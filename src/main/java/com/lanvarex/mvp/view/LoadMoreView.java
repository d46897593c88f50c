/*
 * Paging contract with separate callbacks for loading more and refreshing.
 */
package com.lanvarex.mvp.view;

public interface LoadMoreView {

    void onLoadMore();
    void onRefresh();
}
