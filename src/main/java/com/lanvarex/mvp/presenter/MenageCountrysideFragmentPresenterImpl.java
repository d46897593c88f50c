/*
 * Forwards each management action on rural land listings to its model and returns the results to
 * the fragment's view. The constructor builds one listener per action, and each public method
 * always passes its own listener, so results can't be mixed up between actions. Every listener
 * hands the entity to the matching view callback unchanged. None defines error handling here, so
 * failures are not reported to the view by this class. Requests are independent, and nothing
 * orders or cancels them.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageCountrysideFragmentModel;
import com.lanvarex.mvp.model.MenageCountrysideFragmentModelImpl;
import com.lanvarex.mvp.view.MenageCountrySideFragmentView;

import java.util.ArrayList;

public class MenageCountrysideFragmentPresenterImpl implements MenageCountrysideFragmentPresenter {

    private Context context;
    private MenageCountrysideFragmentModel activityModel;
    /**
     * The list result is typed OfficeBuildListEntity and delivered through getOfficeListOnNext,
     * although the request is for rural land.
     */
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    private SubscriberOnNextListener onCanLineOnNextListener;
    private SubscriberOnNextListener topOnNextListener;
    private SubscriberOnNextListener freshOnNextListener;

    public MenageCountrysideFragmentPresenterImpl(Context context, final MenageCountrySideFragmentView activityView) {
        this.context = context;
        activityModel = new MenageCountrysideFragmentModelImpl();
        // Raw fields with typed anonymous listeners, so the entity type each one expects is fixed
        // only here.
        listOnNextListener = new SubscriberOnNextListener<OfficeBuildListEntity>() {
            @Override
            public void onNext(OfficeBuildListEntity t) {
                activityView.getOfficeListOnNext(t);
            }
        };
        // Delete, online, offline, top and refresh all receive OnOffLineBackEntity, but each goes
        // to its own view callback so the view can tell them apart.
        deleteOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity t) {
                activityView.deleteOnNext(t);
            }
        };
        onLineOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity t) {
                activityView.onLineOnNext(t);
            }
        };
        offLineOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity t) {
                activityView.offLineOnNext(t);
            }
        };

        // The only action with its own result type, OnCanLineEntity.
        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity t) {
                activityView.onCanLineOnNext(t);
            }
        };
        topOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity t) {
                activityView.topOnNext(t);
            }
        };
        freshOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity t) {
                activityView.freshOnNext(t);
            }
        };

    }

    @Override
    public void getRuralLandList(int code) {
        // code is passed to the model as is, and no check is made here.
        activityModel.getRuralLandList(listOnNextListener, context, code);
    }

    @Override
    public void deleteRuralland(ArrayList<Integer> ids) {
        // The id list is passed through unchanged; an empty or null list is left for the model to
        // handle.
        activityModel.deleteRuralland(deleteOnNextListener, context, ids);
    }

    @Override
    public void onLineRuralLand(ArrayList<Integer> ids) {
        activityModel.onLineRuralLand(onLineOnNextListener, context, ids);
    }

    @Override
    public void onCanLineRuralLand(ArrayList<Integer> ids) {
        activityModel.onCanLineRuralLand(onCanLineOnNextListener, context, ids);
    }

    @Override
    public void offlineRuralLand(ArrayList<Integer> ids) {
        activityModel.offlineRuralLand(offLineOnNextListener, context, ids);
    }

    @Override
    public void houseUafTop(String type, ArrayList<Integer> ids, int topedDays) {
        // type, ids and topedDays are passed to the model unchanged, in that order, after the
        // listener and context.
        activityModel.houseUafTop(topOnNextListener, context, type, ids, topedDays);
    }

    @Override
    public void freshUaf(String type, ArrayList<Integer> ids) {
        // Same as houseUafTop without a day count, and it answers through freshOnNext.
        activityModel.freshUaf(freshOnNextListener, context, type, ids);
    }
}
