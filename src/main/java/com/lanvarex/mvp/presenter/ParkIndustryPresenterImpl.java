/*
 * Connects the park industry lookup screen to its model through three callbacks built in the
 * constructor: industry classes, enabled cities and the filtered data list. Each result goes
 * through ObjectUtil.retrunObj with its target class before it reaches the view. Only the data
 * list request has an error path, which calls requestDataListFail.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.park.IndustryClassBean;
import com.lanvarex.http.entity.park.IndustryListForm;
import com.lanvarex.http.entity.park.ParkJudgeBean;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ParkIndustryModel;
import com.lanvarex.mvp.model.ParkIndustryModelImpl;
import com.lanvarex.mvp.view.ParkIndustryView;

public class ParkIndustryPresenterImpl implements ParkIndustryPresenter {

    private ParkIndustryModel industryModel;
    private SubscriberOnNextListener onNextListener;//行业分类回调
    private SubscriberOnNextListener getDistrictsOnNext;//城市列表回调
    private ErrorSubscriberOnNextListener dataOnNextListener;//行业查询列表回调
    private Context context;


    public ParkIndustryPresenterImpl(Context context, final ParkIndustryView industryView) {
        this.context = context;
        industryModel = new ParkIndustryModelImpl();

        // A raw listener, so onNext receives Object and the conversion to IndustryClassBean
        // happens inside it.
        onNextListener = new SubscriberOnNextListener() {

            @Override
            public void onNext(Object dataBean) {
                industryView.requestClassSuccess(ObjectUtil.retrunObj(dataBean, IndustryClassBean.class));
            }
        };

        // Despite its name, this callback receives the enabled-cities result.
        getDistrictsOnNext = new SubscriberOnNextListener() {

            @Override
            public void onNext(Object dataBean) {
                industryView.getDistrictsOnNext(ObjectUtil.retrunObj(dataBean,EnableCitiesEntity.class));
            }
        };

        dataOnNextListener = new ErrorSubscriberOnNextListener() {

            @Override
            public void onNext(Object dataBean) {
                industryView.requestDataListSuccess(ObjectUtil.retrunObj(dataBean,ParkJudgeBean.class));
            }

            @Override
            public void onError() {
                industryView.requestDataListFail();
            }
        };
    }

    @Override
    public void initIndustryClasses() {
       // Argument order differs between model calls: initClasses and initList take the context
       // first, while getEnableCities takes the listener first.
       industryModel.initClasses(context,onNextListener);
    }

    @Override
    public void getEnableCities() {
        industryModel.getEnableCities(getDistrictsOnNext, context);
    }

    @Override
    public void requestDatalist(IndustryListForm form) {
        // The form goes to the model unchanged; a failure reaches the view through
        // requestDataListFail.
        industryModel.initList(context,dataOnNextListener,form);
    }
}
