/*
 * Forwards two requests from the main screen to its model and handles what comes back. The
 * constructor builds both listeners once, so getEnableCities and requestAdvert can be called
 * repeatedly and reuse them. City results are cast and handed to the view, and a failure calls the
 * view's error hook. Advertisement results never reach the view; they only update the disk cache
 * entry named advertisement.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.AdvertEntity;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MainActivityModel;
import com.lanvarex.mvp.model.MainActivityModelImpl;
import com.lanvarex.mvp.view.MainActivityView;

public class MainActivityPresenterImpl implements MainActivityPresenter {
    private Context context;
    private MainActivityModel mainActivityModel;
    private ErrorSubscriberOnNextListener getDistrictsOnNext;
    private SubscriberOnNextListener advertOnNext;

    public MainActivityPresenterImpl(Context context, final MainActivityView locationActivityView) {
        this.context = context;
        mainActivityModel =new MainActivityModelImpl();

        // onNext takes Object despite the declared type argument, so the cast below throws
        // ClassCastException if the model delivers anything other than an EnableCitiesEntity.
        getDistrictsOnNext =new ErrorSubscriberOnNextListener<EnableCitiesEntity>() {
            @Override
            public void onNext(Object t) {
                EnableCitiesEntity entity = (EnableCitiesEntity) t;
                locationActivityView.getDistrictsOnNext(entity);
            }

            @Override
            public void onError() {
                locationActivityView.getDistrictsOnNextError();
            }
        };
        advertOnNext =new SubscriberOnNextListener<AdvertEntity>() {
            @Override
            public void onNext(AdvertEntity t) {
                // An empty result removes the cached advertisements so old ones are not kept; a
                // non-empty result overwrites the entry, passing -1 as the last argument of set.
                if(t.size()==0){
                    LanvaRexApplication.diskCacheProvider.remove("advertisement");
                }else{
                    LanvaRexApplication.diskCacheProvider.set("advertisement",t,-1);
                }
            }
        };
    }

    @Override
    public void getEnableCities() {
        mainActivityModel.getEnableCities(getDistrictsOnNext,context);
    }

    @Override
    public void requestAdvert() {
        mainActivityModel.requestAdvertisement(advertOnNext,context);
    }
}
