/*
 * Loads the city partner list. requestList sends the caller's NewsForm to the model with one
 * callback, and the typed result, an ItemsBaseBeans of BoutiquePartnerInfo, is passed straight to
 * the view's getBeans.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.ItemsBaseBeans;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiquePartnerInfo;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.PartnersModel;
import com.lanvarex.mvp.model.PartnersModelImpl;
import com.lanvarex.mvp.view.PartnersListView;

/**
 * 城市合伙人 获取列表逻辑
 */

public class PartnersListPresenterImpl implements PartnersListPresenter {

    private PartnersModel model;
    private SubscriberOnNextListener newListOnNext;//合伙人列表 回调
    private Context context;

    public PartnersListPresenterImpl(Context context, final PartnersListView messageFragmentView) {
        this.context = context;
        model = new PartnersModelImpl();

        // The listener is typed, so onNext needs no cast; it has no error path, so failures are
        // not reported to the view from here.
        newListOnNext = new SubscriberOnNextListener<ItemsBaseBeans<BoutiquePartnerInfo>>() {

            @Override
            public void onNext(ItemsBaseBeans<BoutiquePartnerInfo> bean) {
                messageFragmentView.getBeans(bean);
            }
        };
    }

    @Override
    public void requestList(NewsForm newsForm) {
        model.getBeans(newListOnNext, context,newsForm);
    }
}
