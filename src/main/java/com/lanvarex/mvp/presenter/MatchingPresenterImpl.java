/*
 * Sends match and contact requests to the model, choosing the model method by a type string. The
 * constructor builds the two listeners once, and every branch of each method reuses them. Match
 * results go to matchOnNext unchanged. Contact results only signal contactOnNext, and the returned
 * entity is dropped.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.MatchDemandEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MatchingModel;
import com.lanvarex.mvp.model.MatchingModelImple;
import com.lanvarex.mvp.view.MatchingView;

import java.util.ArrayList;

public class MatchingPresenterImpl implements MatchingPresenter {
    private Context context;
    private MatchingModel matchingModel;
    private SubscriberOnNextListener matchOnNextListener;
    private SubscriberOnNextListener contactOnNextListener;

    public MatchingPresenterImpl(Context context, final MatchingView matchingView) {
        this.context = context;
        matchingModel = new MatchingModelImple();

        matchOnNextListener = new SubscriberOnNextListener<MatchDemandEntity>() {
            @Override
            public void onNext(MatchDemandEntity t) {
                matchingView.matchOnNext(t);
            }
        };
        contactOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity t) {
                matchingView.contactOnNext();
            }
        };
    }


    @Override
    public void match(String type, ArrayList<Integer> ids) {
        // Only "officebuild", "shops" and "workshop" are recognised; any other string sends
        // nothing and gives no callback, and a null type throws NullPointerException on equals.
        if (type.equals("officebuild")) {
            matchingModel.officeBuildMatch(matchOnNextListener, context, ids);
        } else if (type.equals("shops")) {
            matchingModel.ShopsMatch(matchOnNextListener, context, ids);
        } else if (type.equals("workshop")) {
            matchingModel.workShopMatch(matchOnNextListener, context, ids);
        }
    }

    @Override
    public void contact(String type, int id) {
        // Same three type strings as match. An unknown type is silently ignored, so the view never
        // gets contactOnNext for it.
        if (type.equals("officebuild")) {
            matchingModel.officeBuildContact(contactOnNextListener, context, id);
        } else if (type.equals("shops")) {
            matchingModel.shopsContact(contactOnNextListener, context, id);
        } else if (type.equals("workshop")) {
            matchingModel.workShopContact(contactOnNextListener, context, id);
        }
    }
}
