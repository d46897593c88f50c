/*
 * Joins an office building listing screen to its model. The constructor builds seven callbacks,
 * one per request kind, and each public method passes the stored context, its inputs and its
 * callback to the model. When the model delivers a result, the callback forwards the entity to the
 * view method for that action. Because callbacks are built once and reused, overlapping requests
 * of the same kind reach the view through one shared handler.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageOfficeFragmentModel;
import com.lanvarex.mvp.model.MenageOfficeFragmentModelImpl;
import com.lanvarex.mvp.view.MenageOfficeFragmentView;

import java.util.ArrayList;

public class MenageOfficeFragmentPresenterImpl implements MenageOfficeFragmentPresenter {
    /**
     * Built once as a MenageOfficeFragmentModelImpl in the constructor; every request below goes
     * through it.
     */
    private MenageOfficeFragmentModel officeFragmentModel;
    private Context context;
    /**
     * Receives the paged list as an OfficeBuildListEntity and passes it to the view's
     * getOfficeListOnNext.
     */
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    /**
     * Typed for OnCanLineEntity, unlike the OnOffLineBackEntity used by the delete, online,
     * offline, top and refresh callbacks.
     */
    private SubscriberOnNextListener onCanLineOnNextListener;
    private SubscriberOnNextListener topOnNextListener;
    private SubscriberOnNextListener freshOnNextListener;

    /**
     * activityView must be final because each anonymous callback captures it.
     */
    public MenageOfficeFragmentPresenterImpl(Context context, final MenageOfficeFragmentView activityView) {
        this.context = context;
        officeFragmentModel = new MenageOfficeFragmentModelImpl();
        listOnNextListener = new SubscriberOnNextListener<OfficeBuildListEntity>() {
            @Override
            public void onNext(OfficeBuildListEntity entity) {
                activityView.getOfficeListOnNext(entity);
            }
        };
        deleteOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity entity) {
                activityView.deleteOnNext(entity);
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
        topOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity entity) {
                activityView.topOnNext(entity);
            }
        };
        freshOnNextListener = new SubscriberOnNextListener<OnOffLineBackEntity>() {
            @Override
            public void onNext(OnOffLineBackEntity entity) {
                activityView.freshOnNext(entity);
            }
        };
    }

    @Override
    public void getOfficeBuild(int pageIndex) {
        // The interface name getOfficeBuild maps to the model's getOfficeBuildList; pageIndex is
        // forwarded without checks.
        officeFragmentModel.getOfficeBuildList(listOnNextListener,context,pageIndex);
    }

    @Override
    public void deleteOfficeBuild(ArrayList<Integer> id) {
        // The ids are passed as given; no empty-list or null guard sits here.
        officeFragmentModel.deleteOfficeBuild(deleteOnNextListener,context,id);
    }

    @Override
    public void onLineOfficebuild(ArrayList<Integer> id) {
        officeFragmentModel.onLineOfficebuild(onLineOnNextListener,context,id);
    }

    @Override
    public void onCanLineOfficeBuild(ArrayList<Integer> id) {
        officeFragmentModel.onCanLineOfficeBuild(onCanLineOnNextListener,context,id);
    }

    @Override
    public void offlineOfficeBuild(ArrayList<Integer> id) {
        officeFragmentModel.offlineOfficeBuild(offLineOnNextListener,context,id);
    }

    @Override
    public void houseUafTop(String code, ArrayList<Integer> id, int updown) {
        // All three inputs reach the model unchanged, after the callback and context.
        officeFragmentModel.houseUafTop(topOnNextListener,context,code,id,updown);
    }

    @Override
    public void freshUaf(String code, ArrayList<Integer> id) {
        // Uses its own callback, so a refresh result goes to freshOnNext rather than topOnNext.
        officeFragmentModel.freshUaf(freshOnNextListener,context,code,id);
    }
}
