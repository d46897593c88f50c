/*
 * Ties a shop listing screen to its model. Each public method hands the stored context, its inputs
 * and a callback made in the constructor to the model. Each callback then relays the model's
 * entity to the view method for its action. The callbacks are created once and reused, so each
 * request kind always reports through the same view method.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageShopsFragmentModel;
import com.lanvarex.mvp.model.MenageShopsFragmentModelImpl;
import com.lanvarex.mvp.view.MenageShopsFragmentView;

import java.util.ArrayList;

public class MenageShopsFragmentPresenterImpl implements MenageShopsFragmentPresenter {

    /**
     * Holds the MenageShopsFragmentModelImpl created in the constructor; all shop requests go
     * through it.
     */
    private MenageShopsFragmentModel officeFragmentModel;
    private Context context;
    /**
     * The shop list result is typed as OfficeBuildListEntity and delivered to the view's
     * getOfficeListOnNext.
     */
    private SubscriberOnNextListener listOnNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener onLineOnNextListener;
    private SubscriberOnNextListener offLineOnNextListener;
    /**
     * Expects an OnCanLineEntity; the delete, online, offline, top and refresh callbacks expect
     * OnOffLineBackEntity.
     */
    private SubscriberOnNextListener onCanLineOnNextListener;
    private SubscriberOnNextListener topOnNextListener;
    private SubscriberOnNextListener freshOnNextListener;

    /**
     * The view is final so the anonymous callbacks can capture it; they keep it reachable while
     * they exist.
     */
    public MenageShopsFragmentPresenterImpl(Context context, final MenageShopsFragmentView activityView) {
        this.context = context;
        officeFragmentModel = new MenageShopsFragmentModelImpl();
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
    public void getShopsList(int pageIndex) {
        // pageIndex goes straight to the model; no bounds are applied here.
        officeFragmentModel.getShopsList(listOnNextListener,context,pageIndex);

    }

    @Override
    public void deleteShops(ArrayList<Integer> id) {
        // The id list is forwarded as is, so an empty or null list reaches the model.
        officeFragmentModel.deleteShops(deleteOnNextListener,context,id);
    }

    @Override
    public void onLineShops(ArrayList<Integer> id) {
        officeFragmentModel.onLineShops(onLineOnNextListener,context,id);
    }

    @Override
    public void onCanLineShops(ArrayList<Integer> id) {
        officeFragmentModel.onCanLineShops(onCanLineOnNextListener,context,id);
    }

    @Override
    public void offlineShops(ArrayList<Integer> id) {
        officeFragmentModel.offlineShops(offLineOnNextListener,context,id);
    }

    @Override
    public void houseUafTop(String code, ArrayList<Integer> id, int updown) {
        // code, ids and updown reach the model unchanged, behind the callback and context.
        officeFragmentModel.houseUafTop(topOnNextListener,context,code,id,updown);
    }

    @Override
    public void freshUaf(String code, ArrayList<Integer> id) {
        // Like houseUafTop minus updown, with its own callback so the view hears freshOnNext.
        officeFragmentModel.freshUaf(freshOnNextListener,context,code,id);
    }
}
