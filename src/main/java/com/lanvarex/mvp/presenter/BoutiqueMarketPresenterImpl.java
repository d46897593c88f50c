/*
 * Loads index data for a market view through BoutiqueMarketModelImpl. It uses one callback built
 * in the constructor, which reports success through indexDataBack and failure through
 * indexOnError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueMarketEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.BoutiqueMarketModel;
import com.lanvarex.mvp.model.BoutiqueMarketModelImpl;
import com.lanvarex.mvp.view.BoutiqueMarketView;

public class BoutiqueMarketPresenterImpl implements BoutiqueMarketPresenter {
    private Context context;
    private BoutiqueMarketModel landModel;
    private ErrorSubscriberOnNextListener onNextListener;

    public BoutiqueMarketPresenterImpl(Context context, final BoutiqueMarketView landView) {
        this.context = context;
        this.landModel = new BoutiqueMarketModelImpl();
        this.onNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                landView.indexOnError();
            }

            @Override
            public void onNext(Object o) {
                // The raw result goes with BoutiqueMarketEntity.class through ObjectUtil.retrunObj
                // before the view gets it.
                landView.indexDataBack(ObjectUtil.retrunObj(o, BoutiqueMarketEntity.class));
            }
        };
    }

    @Override
    public void index() {
        // Unlike the other models in these presenters, this one takes the context first and the
        // listener second.
        landModel.index(context, onNextListener);
    }
}
