/*
 * Handles favorites for a web-view page through WebViewActivityModel. One listener relays toggle
 * results as FavoriteOnNextInfo, and another relays lookup results as AlreadyFavoriteEntity, both
 * to the WebViewInterface. Both listeners are created once in the constructor, and each public
 * method passes one of them with the stored Context to the model.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.AlreadyFavoriteEntity;
import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.http.entity.member.FavoriteOnNextInfo;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.WebViewActivityModel;
import com.lanvarex.mvp.model.WebViewActivityModelImpl;
import com.lanvarex.mvp.view.WebViewInterface;

/**
 * Presenter 实现层
 */

public class WebViewActivityPresenterImpl implements WebViewActivityPresenter
{
    private Context context;
    private WebViewActivityModel model;
    private SubscriberOnNextListener onNextListener;
    private SubscriberOnNextListener alreadyFavoriteListener;

    public WebViewActivityPresenterImpl(Context context, final WebViewInterface webViewInterface)
    {
        this.context = context;
        this.model = new WebViewActivityModelImpl();
        // This typed listener has only onNext, so request failures have no path back to the view
        // through this presenter.
        this.onNextListener = new SubscriberOnNextListener<FavoriteOnNextInfo>()
        {
            @Override
            public void onNext(FavoriteOnNextInfo favoriteOnNextInfo)
            {
                webViewInterface.favoriteOnNext(favoriteOnNextInfo);
            }
        };
        this.alreadyFavoriteListener = new SubscriberOnNextListener<AlreadyFavoriteEntity>()
        {
            @Override
            public void onNext(AlreadyFavoriteEntity alreadyFavoriteEntity)
            {
                webViewInterface.alreadyFavoriteOnNext(alreadyFavoriteEntity);
            }
        };
    }

    @Override
    public void addFavorite(FavoriteFormEntity favoriteFormEntity)
    {
        model.addFavorite(onNextListener, context, favoriteFormEntity);
    }

    /**
     * Both arguments go to the model unchanged and in the same order.
     */
    @Override
    public void alreadyFavorite(String houseName, int houseListType)
    {
        model.alreadyFavorite(alreadyFavoriteListener, context, houseName, houseListType);
    }
}
