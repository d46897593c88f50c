/*
 * Sends keyword lookups for a city to LandSearchActivityModelImpl and passes each KeysNamedEnty
 * result to a NewsSearchActivityView through one listener.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.LandSearchActivityModel;
import com.lanvarex.mvp.model.LandSearchActivityModelImpl;
import com.lanvarex.mvp.view.NewsSearchActivityView;

public class LandSearchPresenterImpl implements LandSearchActivityPresenter {

    private LandSearchActivityModel searchActivityModel;
    private Context context;

    private SubscriberOnNextListener onNextListener;

    public LandSearchPresenterImpl(Context context, NewsSearchActivityView searchActivityView) {
        this.context = context;
        searchActivityModel = new LandSearchActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<KeysNamedEnty>() {
            @Override
            public void onNext(KeysNamedEnty enty) {
                searchActivityView.keysNamedSuccess(enty);
            }
        };
    }

    @Override
    public void getKeysNamed(String keyword, String cityId) {
        // keyword and cityId go through as given; cityId stays a String, with no parsing or checks
        // here.
        searchActivityModel.keysNamed(onNextListener, context, keyword, cityId);
    }
}
