/*
 * Supports the rural-land release screen. Each call passes its argument and the stored Context to
 * RelaseCountrysideModelImpl along with one of four listeners made in the constructor. Each
 * listener forwards its reply to one RelaseCountrysideView method. The form and city-tree replies
 * are converted with ObjectUtil.retrunObj before use, while the release and onCanLine replies are
 * passed on as typed entities.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseRuallandEntity;
import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.RelaseCountrysideModel;
import com.lanvarex.mvp.model.RelaseCountrysideModelImpl;
import com.lanvarex.mvp.view.RelaseCountrysideView;

import java.util.ArrayList;

public class RelaseCountrysidePresenterImpl implements RelaseCountrysidePresenter {
    private Context context;
    private RelaseCountrysideModel countrysideModel;
    private SubscriberOnNextListener getformOnNext;
    private SubscriberOnNextListener citiesOnNext;
    private SubscriberOnNextListener releaseUserRurallandOnNext;
    private SubscriberOnNextListener onCanLineOnNextListener;

    public RelaseCountrysidePresenterImpl(Context context, final RelaseCountrysideView countrysideView) {
        this.context = context;
        countrysideModel = new RelaseCountrysideModelImpl();
        // This assignment to a SubscriberOnNextListener field compiles only because
        // ErrorSubscriberOnNextListener is a subtype of it; the model still receives the full
        // listener, including onError.
        getformOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object entity) {
                countrysideView.getFormOnNext(ObjectUtil.retrunObj(entity,ReleaseRuallandEntity.class));
            }

            // A failed form request calls no view method, so the screen gets no signal that
            // loading failed.
            @Override
            public void onError() {

            }
        };
        citiesOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object entity) {
                // The city-tree reply is turned into a DistrictsEntity through
                // ObjectUtil.retrunObj, and its failure path is empty, like the form's.
                countrysideView.enableCitiesTree(ObjectUtil.retrunObj(entity,DistrictsEntity.class));
            }
            @Override
            public void onError() {

            }
        };

        // Submitting uses a plain success listener, so a failed release produces no callback from
        // this presenter.
        releaseUserRurallandOnNext = new SubscriberOnNextListener<EditSupplyEntity>() {
            @Override
            public void onNext(EditSupplyEntity entity) {
                countrysideView.releaseSuccess(entity);
            }
        };

        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity entity) {
                countrysideView.onCanLineOnNext(entity);
            }
        };
    }

    @Override
    public void getRUrallandForm(int id) {
        // The id selects which form to load, and it is forwarded without any check.
        countrysideModel.getRUrallandForm(getformOnNext,context,id);
    }

    @Override
    public void getEnableCitiesTree() {
        countrysideModel.getEnableCitiesTree(citiesOnNext,context);
    }

    @Override
    public void releaseUserRuralland(RuralLandFormBaseEntity formBaseEntity) {
        countrysideModel.releaseUserRuralland(releaseUserRurallandOnNext,context,formBaseEntity);
    }

    @Override
    public void onCanLineRuralLand(ArrayList<Integer> ids) {
        // Reports through this view's onCanLineOnNext, in the same way as the land-management
        // presenter's onCanLine call.
        countrysideModel.onCanLineRuralLand(onCanLineOnNextListener,context,ids);
    }

}
