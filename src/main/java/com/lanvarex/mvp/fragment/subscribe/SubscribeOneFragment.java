/*
 * Shows the first subscription page, whose start button either moves the parent on or sends the
 * user to log in. When the user is logged in, a click posts a START event, which SubscribeFragment
 * answers by switching to page 1. Otherwise a click opens LoginPasswordActivity, and the parent
 * reacts to the later login event instead.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.subscribe.SubscribeEvenBus;
import com.lanvarex.http.entity.subscribe.SubscribeType;
import com.lanvarex.mvp.activity.LoginPasswordActivity;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.greenrobot.eventbus.EventBus;

public class SubscribeOneFragment extends UmengBaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_subscribe_one,container,false);
        // Binding attaches the debounced listener on start_bt that calls click.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    /**
     * Reached only through the listener on start_bt; the EventBus post is delivered on this thread
     * to every registered subscriber.
     */
    @OnClick(R.id.start_bt)
    void click(){
        if (UserSharedPreferences.isLogin()){
            EventBus.getDefault().post(new SubscribeEvenBus(SubscribeType.START));
        }else {
            getActivity().startActivity(new Intent(getActivity(), LoginPasswordActivity.class));
        }
    }
}
