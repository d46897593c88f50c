/*
 * Links a workshop listing screen to its model. The constructor prepares seven callbacks, each
 * wired to one view method, and every public method passes the stored context, its inputs and the
 * right callback to the model. Results flow back only through those callbacks, which are reused
 * across calls, so the view gets one handler per request kind.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageWorkShopFragmentModel;
import com.lanvarex.mvp.model.MenageWorkShopFragmentModelImpl;
import com.lanvarex.mvp.view.MenageWorkShopsFragmentView;

import java.util.ArrayList;

public class MenageWorkShopFragmentPresenterImpl implements MenageWorkShopFragmentPresenter {

    /**
     * Set once to a new MenageWorkShopFragmentModelImpl; every workshop request uses it.
     */
    private MenageWorkShopFragmentModel activityModel;
    private Context context;
    /**
     * The workshop list arrives typed as OfficeBuildListEntity and is forwarded to
     * getOfficeListOnNext on the view.
     */
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    /**
     * The one callback typed for OnCanLineEntity; the other action callbacks are typed for
     * OnOffLineBackEntity.
     */
    private SubscriberOnNextListener onCanLineOnNextListener;
    private SubscriberOnNextListener topOnNextListener;
    private SubscriberOnNextListener freshOnNextListener;

    /**
     * activityView is final because the callbacks capture it, so it stays referenced through them.
     */
    public MenageWorkShopFragmentPresenterImpl(Context context, final MenageWorkShopsFragmentView activityView) {
        this.context = context;
        activityModel = new MenageWorkShopFragmentModelImpl();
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
    public void getWorkShopList(int pageIndex) {
        // pageIndex is handed over unchanged, with no range check here.
        activityModel.getWorkShopList(listOnNextListener,context,pageIndex);
    }

    @Override
    public void deleteWorkshop(ArrayList<Integer> id) {
        // The ids pass through as given; empty or null lists are not caught here.
        activityModel.deleteWorkshop(deleteOnNextListener,context,id);
    }

    @Override
    public void onLineWorkShop(ArrayList<Integer> id) {
        activityModel.onLineWorkShop(onLineOnNextListener,context,id);
    }

    @Override
    public void onCanLineWorkShops(ArrayList<Integer> id) {
        activityModel.onCanLineWorkShops(onCanLineOnNextListener,context,id);
    }

    @Override
    public void offlineWorkshop(ArrayList<Integer> id) {
        activityModel.offlineWorkshop(offLineOnNextListener,context,id);
    }

    @Override
    public void houseUafTop(String code, ArrayList<Integer> id, int updown) {
        // The inputs are forwarded untouched, after the callback and context, in the model's
        // order.
        activityModel.houseUafTop(topOnNextListener,context,code,id,updown);
    }

    @Override
    public void freshUaf(String code, ArrayList<Integer> id) {
        // Matches houseUafTop without updown; its own callback routes the result to freshOnNext.
        activityModel.freshUaf(freshOnNextListener,context,code,id);
    }
}
