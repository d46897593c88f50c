/*
 * Presenter for the commercial-shops release screen, laid out the same way as the other release
 * presenters. The constructor makes the model and four listeners bound to the view. Each public
 * method passes one listener, the stored context and its argument to the model. Form and cities
 * results come in as an Object and are converted with ObjectUtil.retrunObj to ReleaseShopsEntity
 * or DistrictsEntity. The release and id-list results are typed and passed on unchanged, and
 * errors on the two converting listeners are ignored because their onError bodies are empty.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseShopsEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ReleaseShopsFragmenModel;
import com.lanvarex.mvp.model.ReleaseShopsFragmenModelImpl;
import com.lanvarex.mvp.view.ReleaseShopsFragmenView;

import java.util.ArrayList;

/**
 * 发布商业Presenter实现类
 */

public class ReleaseShopsFragmenPresenterImpl implements ReleaseShopsFragmenPresenter {
    /**
     * All four listeners are assigned in the constructor, so every public method can be called
     * right after construction.
     */
    private SubscriberOnNextListener citiesOnNext, releaseOnNext, getformOnNext,onCanLineOnNextListener;
    private ReleaseShopsFragmenModel shopsFragmenModel;
    private Context context;

    public ReleaseShopsFragmenPresenterImpl(Context context, final ReleaseShopsFragmenView fragmentView) {
        this.context = context;
        shopsFragmenModel = new ReleaseShopsFragmenModelImpl();

        getformOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                // The raw form payload is converted to ReleaseShopsEntity before it is handed to
                // the view's getFormOnNext.
                fragmentView.getFormOnNext(ObjectUtil.retrunObj(o,ReleaseShopsEntity.class));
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
        shopsFragmenModel.getEnableCitiesTree(citiesOnNext,context);
    }

    @Override
    public void getShopsForm(int productId) {
        shopsFragmenModel.getShopsForm(getformOnNext,context,productId);
    }

    @Override
    public void releaseShops(ReleaseShopsBaseFormEntity entity) {
        // The submitted form goes to the model as given, and success reaches the view through
        // releaseOnNext as an EditSupplyEntity.
        shopsFragmenModel.releaseShops(releaseOnNext,context,entity);
    }

    @Override
    public void onCanLineShops(ArrayList<Integer> ids) {
        shopsFragmenModel.onCanLineShops(onCanLineOnNextListener,context,ids);
    }
}
