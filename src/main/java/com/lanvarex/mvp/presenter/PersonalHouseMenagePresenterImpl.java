/*
 * Links the house-management view to its model. Each presenter call hands the id list and the
 * stored Context to the matching model method, together with one of five success listeners built
 * in the constructor. Each listener passes the server's reply to one view callback. Listeners are
 * shared across property types, so the office-building, shop and workshop versions of an action
 * all report through the same view method. The listeners override only onNext, so only replies
 * handed to onNext reach the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.PersonalHouseMenageActivityModel;
import com.lanvarex.mvp.model.PersonalHouseMenageActivityModelImpl;
import com.lanvarex.mvp.view.PersonalHouseMenageView;

import java.util.ArrayList;

public class PersonalHouseMenagePresenterImpl implements PersonalHouseMenagePresenter{
    private Context context;
    private PersonalHouseMenageActivityModel activityModel;
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    private SubscriberOnNextListener onCanLineOnNextListener;

    /**
     * The view is not kept in a field but captured by the anonymous listeners, so it must be
     * effectively final and stays referenced for as long as this presenter lives.
     */
    public PersonalHouseMenagePresenterImpl(Context context, PersonalHouseMenageView activityView) {
        this.context = context;
        // Each presenter creates its own model instance, and there is no way to supply a different
        // model from outside.
        activityModel = new PersonalHouseMenageActivityModelImpl();
        listOnNextListener = new SubscriberOnNextListener<OfficeBuildListEntity>() {
            @Override
            public void onNext(OfficeBuildListEntity entity) {
                activityView.getHouseListOnNext(entity);
            }
        };
        // The BaseEntity reply is ignored, so the view learns only that some delete finished, not
        // which property type or ids.
        deleteOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                activityView.deleteOnNext();
            }
        };
        onLineOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity entity) {
                activityView.onLineOnNext(entity);
            }
        };
        offLineOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity entity) {
                activityView.offLineOnNext(entity);
            }
        };
        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity entity) {
                activityView.onCanLineOnNext(entity);
            }
        };
    }

    @Override
    public void getUserHouseList() {
        // The model takes the listener first and then the context; the other calls add the id list
        // last.
        activityModel.getUserHouseList(listOnNextListener,context);
    }

    @Override
    public void deleteOfficeBuild(ArrayList<Integer> ids) {
        // This class does no check for null, empty or duplicate ids; they go to the model
        // unchanged.
        activityModel.deleteOfficeBuild(deleteOnNextListener, context,ids);
    }

    @Override
    public void deleteShops(ArrayList<Integer> ids) {
        activityModel.deleteShops(deleteOnNextListener, context,ids);
    }

    @Override
    public void deleteWorkshop(ArrayList<Integer> ids) {
        activityModel.deleteWorkshop(deleteOnNextListener, context,ids);
    }

    @Override
    public void onLineOfficebuild(ArrayList<Integer> ids) {
        // All three onLine variants share onLineOnNextListener, so the view gets an
        // OnOffLineBackEntity without knowing which property type it belongs to.
        activityModel.onLineOfficebuild(onLineOnNextListener, context,ids);
    }

    @Override
    public void onLineShops(ArrayList<Integer> ids) {
        activityModel.onLineShops(onLineOnNextListener, context,ids);
    }

    @Override
    public void onLineWorkShop(ArrayList<Integer> ids) {
        activityModel.onLineWorkShop(onLineOnNextListener, context,ids);
    }

    @Override
    public void onCanLineOfficeBuild(ArrayList<Integer> ids) {
        // The office-building, shop and workshop onCanLine calls all report through
        // onCanLineOnNext with an OnCanLineEntity.
        activityModel.onCanLineOfficeBuild(onCanLineOnNextListener, context,ids);
    }

    @Override
    public void onCanLineShops(ArrayList<Integer> ids) {
        activityModel.onCanLineShops(onCanLineOnNextListener, context,ids);
    }

    @Override
    public void onCanLineWorkShops(ArrayList<Integer> ids) {
        activityModel.onCanLineWorkShops(onCanLineOnNextListener, context,ids);
    }

    @Override
    public void offlineWorkshop(ArrayList<Integer> ids) {
        // All offline calls reuse one listener, which reports through offLineOnNext.
        activityModel.offlineWorkshop(offLineOnNextListener, context,ids);
    }

    @Override
    public void offlineShops(ArrayList<Integer> ids) {
        activityModel.offlineShops(offLineOnNextListener, context,ids);
    }

    @Override
    public void offlineOfficeBuild(ArrayList<Integer> ids) {
        activityModel.offlineOfficeBuild(offLineOnNextListener, context,ids);
    }
}
