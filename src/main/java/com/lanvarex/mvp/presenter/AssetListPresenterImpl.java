/*
 * Connects an asset list view to an AssetListModelImpl. The constructor builds two callbacks that
 * route model results back to the view. The two public methods hand the matching callback, the
 * stored context and any query form to the model. Both callbacks send any error to the view's
 * RequestError, so the view cannot tell which request failed.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.AssetListModel;
import com.lanvarex.mvp.model.AssetListModelImpl;
import com.lanvarex.mvp.view.AssetListView;

public class AssetListPresenterImpl implements AssetListPresenter {

    private AssetListModel hangListModel;
    private Context context;
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;

    public AssetListPresenterImpl(Context context, final AssetListView hangListView) {
        this.context = context;
        this.hangListModel = new AssetListModelImpl();

        // Condition results are not cast: the raw object goes with AssetConditionBean.class
        // through ObjectUtil.retrunObj before reaching the view.
        this.conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                hangListView.getConditionBack(ObjectUtil.retrunObj(o, AssetConditionBean.class));
            }
        };

        this.dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // This is a direct cast, so the model must emit an OfficeBuildsEntity here; any
                // other type throws a ClassCastException inside the callback.
                hangListView.requestDataBack((OfficeBuildsEntity) o);
            }
        };
    }
    @Override
    public void assetCondition() {
        hangListModel.assetCondition(this.conditionOnNextListener,context);
    }
    @Override
    public void assetList(AssetQueryForm form) {
        hangListModel.assetList(this.dataOnNextListener,context,form);
    }
}
