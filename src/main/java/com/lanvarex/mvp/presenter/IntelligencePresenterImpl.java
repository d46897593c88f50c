/*
 * Links an intelligence query screen to IntelligenceModelImpl: one listener delivers the
 * enabled-city tree and another the query results, both straight to the view. getDataList reads
 * its settings from the view, writes them onto the view's params object and sends that object to
 * the model.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvarex.http.entity.intelligence.MessageReturnEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.IntelligenceModel;
import com.lanvarex.mvp.model.IntelligenceModelImpl;
import com.lanvarex.mvp.view.IntelligenceView;

public class IntelligencePresenterImpl implements IntelligencePresenter {

    private IntelligenceModel intelligenceModel;
    private IntelligenceView intelligenceView;
    private Context context;

    private SubscriberOnNextListener citiesOnNext;
    private SubscriberOnNextListener<MessageReturnEntity> onNextListener;

    /**
     * Only onNext is overridden in either listener, so this presenter gives the view no failure
     * callback.
     */
    public IntelligencePresenterImpl(Context context, IntelligenceView intelligenceView) {
        this.context = context;
        this.intelligenceView = intelligenceView;
        intelligenceModel = new IntelligenceModelImpl();
        citiesOnNext = new SubscriberOnNextListener<DistrictsEntity>() {
            @Override
            public void onNext(DistrictsEntity entity) {
                intelligenceView.enableCitiesTree(entity);
            }
        };

        onNextListener = new SubscriberOnNextListener<MessageReturnEntity>() {

            @Override
            public void onNext(MessageReturnEntity list) {
                intelligenceView.getDataListBack(list);
            }
        };
    }

    @Override
    public void getEnableCitiesTree() {
        intelligenceModel.getEnableCitiesTree(citiesOnNext, context);
    }

    @Override
    public void getDataList() {
        intelligenceView.hideButtonArrayRl();
        // Each step calls getAiQueryParamsEntity again, so the city id, choice and named values
        // reach the request only if the view returns the same instance every time; the city id is
        // always set to 108, whatever the view held.
        intelligenceView.getAiQueryParamsEntity().setCityId(108);
        intelligenceView.getAiQueryParamsEntity().setChoice(intelligenceView.getChoice());
        new Gson().toJson(intelligenceView.getAiQueryParamsEntity());

        intelligenceView.getAiQueryParamsEntity().setNamed(intelligenceView.getLandtype());
        intelligenceModel.getDataList(onNextListener, context, intelligenceView.getAiQueryParamsEntity());
    }
}
