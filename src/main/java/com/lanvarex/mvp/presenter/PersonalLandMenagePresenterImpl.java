/*
 * Works like the house-management presenter, but for land. Every call passes the id list and the
 * stored Context to PersonalLandMenageActivityModelImpl, along with one of five success listeners
 * built once in the constructor. Each listener forwards the reply to one PersonalLandMenageView
 * callback. Rural land and develop land share the same listener for each action, so the view
 * cannot tell from a callback which land type the reply belongs to.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.PersonalLandMenageActivityModel;
import com.lanvarex.mvp.model.PersonalLandMenageActivityModelImpl;
import com.lanvarex.mvp.view.PersonalLandMenageView;

import java.util.ArrayList;

public class PersonalLandMenagePresenterImpl implements PersonalLandMenagePresenter {
    private Context context;
    private PersonalLandMenageActivityModel activityModel;
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    private SubscriberOnNextListener onCanLineOnNextListener;

    /**
     * The parameters are final so the anonymous listeners can capture them, and the view is
     * reached only through those captures.
     */
    public PersonalLandMenagePresenterImpl(final Context context, final PersonalLandMenageView activityView) {
        this.context = context;
        activityModel = new PersonalLandMenageActivityModelImpl();
        // The land list arrives as an OfficeBuildListEntity, the same type the house presenter
        // uses, and goes to getUserLandListOnNext.
        listOnNextListener = new SubscriberOnNextListener<OfficeBuildListEntity>() {
            @Override
            public void onNext(OfficeBuildListEntity entity) {
                activityView.getUserLandListOnNext(entity);
            }
        };

        // The delete reply body is dropped, because deleteOnNext takes no arguments.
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
    public void getUserLandList() {
        // Unlike the other calls, loading the list takes no ids; only the listener and the context
        // go to the model.
        activityModel.getUserLandList(listOnNextListener,context);
    }

    @Override
    public void deleteRuralland(ArrayList<Integer> ids) {
        // The ids go to the model unchanged; this class does no check for null, empty or repeated
        // ids.
        activityModel.deleteRuralland(deleteOnNextListener, context,ids);
    }

    @Override
    public void deleteDevelopLand(ArrayList<Integer> ids) {
        activityModel.deleteDevelopLand(deleteOnNextListener, context,ids);
    }

    @Override
    public void onLineRuralLand(ArrayList<Integer> ids) {
        // Online replies for both land types arrive at onLineOnNext as an OnOffLineBackEntity.
        activityModel.onLineRuralLand(onLineOnNextListener, context,ids);
    }

    @Override
    public void onLineDevelopLand(ArrayList<Integer> ids) {
        activityModel.onLineDevelopLand(onLineOnNextListener, context,ids);
    }

    @Override
    public void onCanLineRuralLand(ArrayList<Integer> ids) {
        // Both onCanLine calls report through onCanLineOnNext with an OnCanLineEntity.
        activityModel.onCanLineRuralLand(onCanLineOnNextListener, context,ids);
    }

    @Override
    public void onCanLineDevelopLand(ArrayList<Integer> ids) {
        activityModel.onCanLineDevelopLand(onCanLineOnNextListener, context,ids);
    }

    @Override
    public void offlineDevelopLand(ArrayList<Integer> ids) {
        // Offline replies reach offLineOnNext through the shared offLineOnNextListener.
        activityModel.offlineDevelopLand(offLineOnNextListener, context,ids);
    }

    @Override
    public void offlineRuralLand(ArrayList<Integer> ids) {
        activityModel.offlineRuralLand(offLineOnNextListener, context,ids);
    }

}
