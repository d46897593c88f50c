/*
 * Presenter for the office-building release screen. Its constructor creates the model and four
 * listeners that capture the view. Each public method hands the model one listener plus the stored
 * context and its argument, and the listener passes the result back to the view. The form and
 * cities listeners receive an Object and convert it with ObjectUtil.retrunObj to
 * ReleaseOfficeBuildEntity or DistrictsEntity. Their onError bodies are empty, so a failure
 * produces no view callback.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBuildEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ReleaseOfficeFragmentModel;
import com.lanvarex.mvp.model.ReleaseOfficeFragmentModelImpl;
import com.lanvarex.mvp.view.ReleaseOfficeFragmentView;

import java.util.ArrayList;

/**
 * 发布写字楼Presenter实现类
 */

public class ReleaseOfficeFragmentPresenterImpl implements ReleaseOfficeFragmentPresenter {

    /**
     * Each listener is set once in the constructor and reused for every call of its method, rather
     * than created per request.
     */
    private SubscriberOnNextListener citiesOnNext,releaseOnNext,getformOnNext,onCanLineOnNextListener;
    private ReleaseOfficeFragmentModel officeFragmentModel;
    private Context context;

    public ReleaseOfficeFragmentPresenterImpl(Context context, final ReleaseOfficeFragmentView fragmentView) {
        this.context = context;
        officeFragmentModel = new ReleaseOfficeFragmentModelImpl();

        getformOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                // The conversion to ReleaseOfficeBuildEntity happens here, so the view receives
                // the result of that conversion rather than the raw Object.
                fragmentView.getFormOnNext(ObjectUtil.retrunObj(o,ReleaseOfficeBuildEntity.class));
            }
        };

        citiesOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                fragmentView.enableCitiesTree(ObjectUtil.retrunObj(o, DistrictsEntity.class));
            }
        };

        releaseOnNext = new SubscriberOnNextListener<EditSupplyEntity>() {
            @Override
            public void onNext(EditSupplyEntity t) {

                // The release result, an EditSupplyEntity, reaches the view unchanged.
                fragmentView.releaseOnNext(t);
            }
        };

        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity t) {
                fragmentView.onCanLineOnNext(t);

            }
        };

    }


    @Override
    public void getEnableCitiesTree() {
        officeFragmentModel.getEnableCitiesTree(citiesOnNext,context);
    }

    @Override
    public void releaseUserOfficeBuild(ReleaseOfficeBaseFormEntity entity) {
        officeFragmentModel.releaseUserOfficeBuild(releaseOnNext,context,entity);
    }

    @Override
    public void getOfficeBuildForm(int productId) {
        // The productId selects which form the model loads, and the answer arrives in
        // getformOnNext.
        officeFragmentModel.getOfficeBuildForm(getformOnNext,context,productId);
    }

    @Override
    public void onCanLineOfficeBuild(ArrayList<Integer> ids) {
        officeFragmentModel.onCanLineOfficeBuild(onCanLineOnNextListener,context,ids);
    }
}
