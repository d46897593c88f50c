/*
 * Hosts three child pages in R.id.framelayout and shows exactly one at a time, picked from the
 * login state, a cached subscription demand and EventBus events. onCreate builds the presenter
 * and, after a restore, looks up existing children by their tags "0" to "2". onViewCreated
 * registers for events and then either asks the presenter for the demand or picks a page at once.
 * The presenter answers through getDemandResponse or getDemandError. Every switch goes through
 * changeFragment, which hides all existing children and then adds or shows the target one in a
 * single transaction.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.subscribe.SubscribeDemandEntity;
import com.lanvarex.http.entity.subscribe.SubscribeEvenBus;
import com.lanvarex.http.entity.subscribe.SubscribeType;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.SubscribePresenter;
import com.lanvarex.mvp.presenter.SubscribePresenterImpl;
import com.lanvarex.mvp.view.SubscribeView;
import com.lanvarex.utils.sharedPreferences.SubscribeSharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubscribeFragment extends UmengBaseFragment implements SubscribeView{

    /**
     * Created in onCreate with this fragment as its view, so its results come back through
     * getDemandResponse and getDemandError.
     */
    private SubscribePresenter subscribePresenter;
    SubscribeOneFragment subscribeOneFragment;
    SubscribeTwoFragment subscribeTwoFragment;
    SubscribeThreeFragment subscribeThreeFragment;

    /**
     * The three fields are still null when this initializer runs, so the array starts as three
     * nulls. Children are created lazily in changeFragment and are kept in this array, which
     * onCreate refills by their tags after a restore.
     */
    Fragment[] fragments = {subscribeOneFragment,subscribeTwoFragment,subscribeThreeFragment};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribePresenter = new SubscribePresenterImpl(getActivity(),this);
        // After a restore the child manager has already re-added the saved children, so they are
        // looked up by tag here; leaving the slots null would make changeFragment add a second
        // copy of each.
        if (savedInstanceState != null) {
            for (int i=0;i<fragments.length;i++){
                fragments[i] = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_subscribe,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids a second registration when the view is recreated while the fragment is
        // still registered; the registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Logged in with no cached demand: fetch it, and the page is picked when the answer
        // arrives. Otherwise pick the page now. The single & evaluates both calls.
        if (UserSharedPreferences.isLogin()&(SubscribeSharedPreferences.getDemand()==null)){
            subscribePresenter.requestSubscribeDemand();
        }else {
            defaultDeal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * poi is the page index, 0 to 2, and also the child's tag. Any exception inside, including an
     * index outside that range, is caught, and no switch happens.
     */
    private void changeFragment(int poi,boolean animated){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        try {
            hideFragment(transaction,animated);
            if (fragments[poi]==null){
                switch (poi){
                    case 0:
                        fragments[poi] = new SubscribeOneFragment();
                        break;
                    case 1:
                        fragments[poi] = new SubscribeTwoFragment();
                        break;
                    case 2:
                        fragments[poi] = new SubscribeThreeFragment();
                        break;
                }
                // The tag is the index as text, which is what onCreate uses to find this child
                // again after a restore.
                transaction.add(R.id.framelayout,fragments[poi],String.valueOf(poi));
            }else {
                transaction.show(fragments[poi]);
            }
            // Allowing state loss lets a switch run even after the state has been saved, for
            // example on an event that arrives in the background. In that case the switch is not
            // kept if the state is restored.
            transaction.commitAllowingStateLoss();
        }catch (Exception e){

        }

    }


    /**
     * Only a logged-out user is sent back to page 0, without animation; for a logged-in user the
     * call does nothing.
     */
    public void aginClick(){
        if (!UserSharedPreferences.isLogin()){
            changeFragment(0,false);
        }
    }

    /**
     * Sets an exit animation of slide_out_right for the hides when animated is true. The enter
     * animation is 0, so the page that is added or shown afterwards in the same transaction gets
     * no animation.
     */
    private void hideFragment(FragmentTransaction transaction,boolean animated){
        for (int i=0;i<fragments.length;i++){
            if (fragments[i]!=null){
               if (animated) transaction.setCustomAnimations(0,R.anim.slide_out_right);
                transaction.hide(fragments[i]);
            }
        }
    }

    /**
     * Events arrive on the posting thread. Each handled event is removed as sticky, so it is not
     * replayed when the fragment registers again.
     */
    @Subscribe
    public void onEvent(Object obj){

        if (obj instanceof SubscribeEvenBus){
            SubscribeEvenBus bus = (SubscribeEvenBus) obj;
            if (bus.getType()==SubscribeType.START){
                changeFragment(1,true);
            }else if (bus.getType()==SubscribeType.SUBMIT){
                // createed records whether page 2 existed before the switch: a new page loads on
                // its own, so only an existing one is told to refresh.
                boolean createed = fragments[2]!=null;
                changeFragment(2,true);
                if (createed) ((SubscribeThreeFragment)fragments[2]).onRefresh();// 刷新
            }else if (bus.getType()==SubscribeType.UPDATE_DEMAND){
                boolean createed = fragments[1]!=null;
                changeFragment(1,true);
                if (createed) ((SubscribeTwoFragment)fragments[1]).updateSubscribe();// 刷新
            }else if (bus.getType()==SubscribeType.UNSUBSCRIBE){
                boolean createed = fragments[1]!=null;
                changeFragment(1,true);
                if (createed) ((SubscribeTwoFragment)fragments[1]).unSubscribe();
            }
            EventBus.getDefault().removeStickyEvent(obj);
        }else if (obj instanceof LoginEvenbusEntity){
            // The page choice and the presenter call are moved to the UI thread, whatever thread
            // posted the login event.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (UserSharedPreferences.isLogin()){
                        if (SubscribeSharedPreferences.getDemand()==null){
                            subscribePresenter.requestSubscribeDemand();
                        }else {
                            changeFragment(1,true);
                        }
                    }else {
                        changeFragment(0,true);
                    }
                }
            });
            EventBus.getDefault().removeStickyEvent(obj);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. Because it happens here rather than when
        // the view is destroyed, events can still arrive between those two points.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDemandResponse(SubscribeDemandEntity entity) {
        // The demand is cached before the switch, so defaultDeal and later login events find it
        // and skip a new request.
        SubscribeSharedPreferences.saveDemand(entity.getEntity());
        changeFragment(2,false);
    }

    @Override
    public void getDemandError() {
        defaultDeal();
    }

    /**
     * Shows page 2 only when the user is logged in and a demand is cached; otherwise page 0. For
     * example, a logged-out user with a cached demand gets page 0.
     */
    private void defaultDeal(){
        if (UserSharedPreferences.isLogin()&&(SubscribeSharedPreferences.getDemand()!=null)) {
            changeFragment(2, false);
        }else {
            changeFragment(0,false);
        }
    }
}
