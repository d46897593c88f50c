/*
 * Sends the portUaf request through PortSpreadActivityModelImpl and reports the result to the view
 * through one ErrorSubscriberOnNextListener built in the constructor. A success calls
 * portUafSuccess with the reply, and a failure calls portUafError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.UserPortFormEntity;
import com.lanvarex.http.entity.member.UserPortResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.mvp.model.PortSpreadActivityModel;
import com.lanvarex.mvp.model.PortSpreadActivityModelImpl;
import com.lanvarex.mvp.view.PortSpreadActivityView;

public class PortSpreadPresenterImpl implements PortSpreadPresenter {
    private Context context;
    private PortSpreadActivityView portSpreadActivityView;
    private PortSpreadActivityModel portSpreadActivityModel;
    private ErrorSubscriberOnNextListener onNextListener;

    public PortSpreadPresenterImpl(final Context context, final PortSpreadActivityView portSpreadActivityView){
        this.context = context;
        this.portSpreadActivityView = portSpreadActivityView;
        portSpreadActivityModel = new PortSpreadActivityModelImpl();
        // This listener type adds onError, so here failures also reach the view, unlike with the
        // plain success listeners.
        onNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                portSpreadActivityView.portUafError();
            }

            @Override
            public void onNext(Object o) {
                // The reply arrives as an Object and is cast directly, so a reply of any type
                // other than UserPortResultEntity throws ClassCastException here.
                portSpreadActivityView.portUafSuccess((UserPortResultEntity) o);
            }
        };
    }

    @Override
    public void portUaf(UserPortFormEntity entity) {
        portSpreadActivityModel.portUaf(onNextListener,context,entity);
    }

}
