/*
 * Loads the park home index data. landIndex passes the context and one error-aware callback to the
 * model. The callback converts a success with ObjectUtil.retrunObj into a
 * ViewMobileParkIndexResult for indexDataBack, and reports failure through indexOnError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.park.ViewMobileParkIndexResult;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ParkModel;
import com.lanvarex.mvp.model.ParkModelImpl;
import com.lanvarex.mvp.view.ParkView;

public class ParkPresenterImpl implements ParkPresenter {

    private ParkModel parkModel;
    private ErrorSubscriberOnNextListener onNextListener;//园区首页回调
    private Context context;

    /**
     * The view is captured by the callbacks, not stored in a field.
     */
    public ParkPresenterImpl(Context context, final ParkView landView) {

        this.context = context;
        parkModel = new ParkModelImpl();

        onNextListener = new ErrorSubscriberOnNextListener() {

            @Override
            public void onNext(Object dataBean) {
                landView.indexDataBack(ObjectUtil.retrunObj(dataBean, ViewMobileParkIndexResult.class));
            }

            @Override
            public void onError() {
                landView.indexOnError();
            }
        };
    }

    @Override
    public void landIndex() {
        // Here the context comes before the listener.
        parkModel.landIndex(context, onNextListener);
    }
}
