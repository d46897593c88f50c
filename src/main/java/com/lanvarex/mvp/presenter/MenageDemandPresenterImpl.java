/*
 * Sends a request for the user's demand list, and five kinds of demand deletion, through a model,
 * passing the stored context along each time. The constructor builds two callbacks once. One hands
 * each list entity to the view, and the other tells the view that a delete succeeded. Every public
 * method forwards to the matching model call with one of these callbacks, so the view hears back
 * only when the model delivers a result.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.DemandListEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MenageDemandModel;
import com.lanvarex.mvp.model.MenageDemandModelImpl;
import com.lanvarex.mvp.view.MenageDemandView;

import java.util.ArrayList;

public class MenageDemandPresenterImpl implements MenageDemandPresenter {

    /**
     * Created in the constructor and never replaced, so every request goes through this one
     * concrete model instance.
     */
    private MenageDemandModel demandModel;
    private Context context;
    private SubscriberOnNextListener onNextListener;
    /**
     * All five delete methods share this callback. It ignores the returned entity, so the view's
     * deleteSuccess call does not say which kind of demand was removed.
     */
    private SubscriberOnNextListener deleteOnNextListener;

    public MenageDemandPresenterImpl(Context context ,final MenageDemandView menageDemandView) {
        this.context = context;
        demandModel = new MenageDemandModelImpl();
        onNextListener = new SubscriberOnNextListener<DemandListEntity>() {
            @Override
            public void onNext(DemandListEntity demandListEntity) {
                menageDemandView.getUserRequire(demandListEntity);
            }
        };
        deleteOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                menageDemandView.deleteSuccess();
            }
        };
    }

    @Override
    public void menageUserRequire() {
        // No arguments are needed beyond the callback and context, so the request has no paging.
        demandModel.menageUserRequire(onNextListener,context);
    }

    @Override
    public void deleteDemandOffice(ArrayList<Integer> id) {
        demandModel.deleteDemandOffice(deleteOnNextListener,context,id);
    }

    @Override
    public void deleteDemandShops(ArrayList<Integer> id) {
        demandModel.deleteDemandShops(deleteOnNextListener,context,id);
    }

    @Override
    public void deleteDemandWorkShops(ArrayList<Integer> id) {
        demandModel.deleteDemandWorkShops(deleteOnNextListener,context,id);
    }

    @Override
    public void deleteDemandRuralland(ArrayList<Integer> id) {
        demandModel.deleteDemandRuralland(deleteOnNextListener,context,id);
    }

    @Override
    public void deleteDemandDevelopLand(ArrayList<Integer> id) {
        demandModel.deleteDemandDevelopLand(deleteOnNextListener,context,id);
    }
}
