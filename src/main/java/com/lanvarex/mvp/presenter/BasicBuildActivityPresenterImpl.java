/*
 * Loads basic office building information for a view. getBasicOfficeBuild hands a single reusable
 * callback and the stored context to BasicBuildActivityModelImpl, and the callback passes what the
 * model emits back to the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.HouseBuildingInfo;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.BasicBuildActivityModel;
import com.lanvarex.mvp.model.BasicBuildActivityModelImpl;
import com.lanvarex.mvp.view.BasicBuildActivityView;

public class BasicBuildActivityPresenterImpl implements BasicBuildActivityPresenter {
    private BasicBuildActivityModel basicBuildActivityModel;
    private Context context;
    private SubscriberOnNextListener onNextListener;

    public BasicBuildActivityPresenterImpl(Context context, final BasicBuildActivityView basicBuildActivityView) {
        this.context = context;
        this.basicBuildActivityModel = new BasicBuildActivityModelImpl();
        // This is a raw listener: the emitted object goes with HouseBuildingInfo.class through
        // ObjectUtil.retrunObj before the view sees it. No error callback is defined here.
        this.onNextListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object obj) {
                basicBuildActivityView.getBasicOfficeBuild(ObjectUtil.retrunObj(obj, HouseBuildingInfo.class));
            }
        };
    }

    @Override
    public void getBasicOfficeBuild() {
        basicBuildActivityModel.getBasicOfficeBuild(onNextListener, context);
    }
}
