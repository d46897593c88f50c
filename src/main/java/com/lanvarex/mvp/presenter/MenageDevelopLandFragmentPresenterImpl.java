/*
 * Connects a development land listing screen to its model. Each request method forwards the stored
 * context, its own arguments and a prebuilt callback to the model, and that callback hands the
 * model's result to the matching view method. The seven callbacks are made once in the constructor
 * and reused on every call, so repeated requests of one kind report through the same view method.
 * Nothing here waits for or inspects a result; the view learns the outcome only through these
 * callbacks.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageDevelopLandFragmentModel;
import com.lanvarex.mvp.model.MenageDevelopLandFragmentModelImpl;
import com.lanvarex.mvp.view.MenageDevelopFragmentView;

import java.util.ArrayList;

public class MenageDevelopLandFragmentPresenterImpl implements MenageDevelopLandFragmentPresenter {

    /**
     * Assigned once in the constructor to a new MenageDevelopLandFragmentModelImpl and never
     * swapped.
     */
    private MenageDevelopLandFragmentModel activityModel;
    private Context context;
    /**
     * The list result arrives typed as OfficeBuildListEntity and is handed to the view's
     * getOfficeListOnNext.
     */
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    /**
     * The only action callback that expects an OnCanLineEntity; the other action callbacks take
     * OnOffLineBackEntity.
     */
    private SubscriberOnNextListener onCanLineOnNextListener;
    private SubscriberOnNextListener topOnNextListener;
    private SubscriberOnNextListener freshOnNextListener;

    /**
     * The view parameter is final because every anonymous callback below captures it, which keeps
     * it reachable for as long as those callbacks are.
     */
    public MenageDevelopLandFragmentPresenterImpl(Context context, final MenageDevelopFragmentView activityView) {
        this.context = context;
        activityModel = new MenageDevelopLandFragmentModelImpl();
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
    public void getDevelopLandList(int pageIndex) {
        // pageIndex is passed through unchanged, with no range check at this level.
        activityModel.getDevelopLandList(listOnNextListener,context,pageIndex);
    }

    @Override
    public void deleteDevelopLand(ArrayList<Integer> id) {
        // The id list goes to the model as given; an empty or null list is not filtered here.
        activityModel.deleteDevelopLand(deleteOnNextListener,context,id);
    }

    @Override
    public void onLineDevelopLand(ArrayList<Integer> id) {
        activityModel.onLineDevelopLand(onLineOnNextListener,context,id);
    }

    @Override
    public void onCanLineDevelopLand(ArrayList<Integer> id) {
        activityModel.onCanLineDevelopLand(onCanLineOnNextListener,context,id);
    }

    @Override
    public void offlineDevelopLand(ArrayList<Integer> id) {
        activityModel.offlineDevelopLand(offLineOnNextListener,context,id);
    }

    @Override
    public void houseUafTop(String code, ArrayList<Integer> id, int updown) {
        // code, the id list and updown are forwarded unchecked, after the callback and context in
        // the model's argument order.
        activityModel.houseUafTop(topOnNextListener,context,code,id,updown);
    }

    @Override
    public void freshUaf(String code, ArrayList<Integer> id) {
        // Same forwarding as houseUafTop, without updown.
        activityModel.freshUaf(freshOnNextListener,context,code,id);
    }
}
