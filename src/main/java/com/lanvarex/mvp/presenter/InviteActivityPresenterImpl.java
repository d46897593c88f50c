/*
 * Fetches invitation records page by page through InviteActivityModelImpl and hands each result to
 * the invite screen through one listener made in the constructor.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.InviteEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.InviteActivityModel;
import com.lanvarex.mvp.model.InviteActivityModelImpl;
import com.lanvarex.mvp.view.InviteFriendActivityView;

public class InviteActivityPresenterImpl implements InviteActivityPresenter {

    private InviteActivityModel inviteActivityModel;
    private Context context;

    private SubscriberOnNextListener onNextListener;

    public InviteActivityPresenterImpl(Context context, InviteFriendActivityView inviteFriendActivityView) {
        this.context = context;
        inviteActivityModel = new InviteActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<InviteEntity>() {
            @Override
            public void onNext(InviteEntity entity) {
                inviteFriendActivityView.inviteRecord(entity);
            }
        };
    }

    @Override
    public void inviteRecord(int page) {
        // The page number is passed unchanged, and results for every page arrive at the same
        // inviteRecord callback.
        inviteActivityModel.inviteRecord(onNextListener, context, page);

    }
}
