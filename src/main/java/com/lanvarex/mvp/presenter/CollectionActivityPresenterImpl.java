/*
 * Backs a favorites view with CollectionActivityModelImpl. Fetching a page and deleting by ids
 * each pass their own prebuilt callback plus the stored context to the model. The fetch callback
 * hands the CollectionEntity to the view, while the delete callback drops the BaseEntity and only
 * reports success; neither handles errors.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.CollectionEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.CollectionActivityModel;
import com.lanvarex.mvp.model.CollectionActivityModelImpl;
import com.lanvarex.mvp.view.CollectionActivityView;

import java.util.ArrayList;

public class CollectionActivityPresenterImpl implements CollectionActivityPresenter {
    private Context context;
    private CollectionActivityModel activityModel;
    private SubscriberOnNextListener onNextListener;
    private SubscriberOnNextListener deleteOnNextListener;

    public CollectionActivityPresenterImpl(Context context, final CollectionActivityView activityView) {
        this.context = context;
        this.activityModel = new CollectionActivityModelImpl();
        this.onNextListener = new SubscriberOnNextListener<CollectionEntity>() {
            @Override
            public void onNext(CollectionEntity entity) {
                activityView.getCollections(entity);
            }
        };

        this.deleteOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                activityView.deleteSuccess();
            }
        };
    }

    @Override
    public void getUserFavorite(int page) {
        // The page number is forwarded as given, with no bounds check in this class.
        activityModel.getUserFavorite(onNextListener, context, page);
    }

    @Override
    public void deleteFavorite(ArrayList<Integer> id) {
        // The whole id list goes in one model call, so the view receives one deleteSuccess per
        // batch, not one per id.
        activityModel.deleteFavorite(deleteOnNextListener, context, id);
    }
}
