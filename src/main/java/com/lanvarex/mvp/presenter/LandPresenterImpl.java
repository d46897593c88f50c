/*
 * Loads land index data through LandModelImpl and reports it to the view through one error-aware
 * listener built in the constructor.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.LandEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.LandModel;
import com.lanvarex.mvp.model.LandModelImpl;
import com.lanvarex.mvp.view.LandView;

public class LandPresenterImpl implements LandPresenter {

    private LandModel landModel;
    private LandView landView;
    private Context context;

    private ErrorSubscriberOnNextListener onNextListener;

    public LandPresenterImpl(Context context, LandView landView) {
        this.context = context;
        this.landView = landView;
        landModel = new LandModelImpl();
        onNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                landView.indexOnError();
            }

            @Override
            public void onNext(Object o) {
                // The raw payload passes through ObjectUtil.retrunObj with LandEntity.class before
                // the view sees it.
                landView.indexDataBack(ObjectUtil.retrunObj(o, LandEntity.class));
            }
        };
    }

    @Override
    public void landIndex() {
        // This model takes the Context first and the listener second.
        landModel.landIndex(context, onNextListener);
    }
}
