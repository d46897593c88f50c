/*
 * Shows the profile page for a logged-in user whose role is agent, drawing the avatar, nickname,
 * mobile, company and a VIP star rating from the user record in UserSharedPreferences. It also
 * lists fixed menu entries built from a string array paired with mIconIds. MineFragmentPresenter
 * fetches fresh user data through userPortal, and the result arrives in userInfoOnNext, which
 * saves it back to preferences and redraws. EventBus events redraw the header and, for a
 * MineRefreshInfo that asks for it, start a refresh, while the static isRequest flag keeps a
 * second refresh from starting until the presenter reports back.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.LoginUserInfo;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.MineTermEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.MineAgentAccountActivity;
import com.lanvarex.mvp.adapter.FragmentMineAgentAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.MineFragmentPresenter;
import com.lanvarex.mvp.presenter.MineFragmentPresenterImpl;
import com.lanvarex.mvp.view.MineFragmentView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.StringUtils;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineAgentFragment extends UmengBaseFragment implements MineFragmentView {

    private MineFragmentPresenter fragmentPresenter;
    private FragmentMineAgentAdapter fragmentMineAdapter;
    @BindView(R.id.term_recyclerview)
    RecyclerView term_recyclerview;
    @BindView(R.id.header_iv)
    ImageView header_iv;
    @BindView(R.id.nick_tv)
    TextView nick_tv;
    @BindView(R.id.mobile_tv)
    TextView mobile_tv;
    @BindView(R.id.company_tv)
    TextView company_tv;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.vip_rl)
    RelativeLayout vip_rl;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    private String[] mTitles;
    private List<MineTermEntity> titles = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this class; set by onRefresh and cleared by
     * userInfoOnNext or updateRequestState.
     */
    public static boolean isRequest = false;

    /**
     * Indexed in step with the mine_terms_name string array, so that array may hold at most these
     * twelve entries; position i pairs title i with icon i.
     */
    private int[] mIconIds = new int[]{
            R.drawable.icon_mine_release,
            R.drawable.icon_mine_save,
            R.drawable.icon_mine_release,
            R.drawable.icon_mine_save,
            R.drawable.icon_mine_coin,
            R.drawable.icon_mine_gold,
            R.drawable.icon_mine_point,
            R.drawable.icon_mine_message,
            R.drawable.icon_recycle_setting,
            R.drawable.icon_mine_authentication,
            R.drawable.icon_mine_about,
            R.drawable.icon_mine_feedback,
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentPresenter = new MineFragmentPresenterImpl(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_agent, container, false);
        // Guarded because onCreateView can run again for the same fragment while it is still
        // registered; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is first drawn from the stored user record, then userPortal below fetches
        // fresh data that replaces it.
        initData(UserSharedPreferences.returnUserEntity().getUserInfo());
        if (isAdded()) mTitles = this.getResources().getStringArray(R.array.mine_terms_name);
        // Cleared first so a recreated view does not append a second copy of the menu entries.
        titles.clear();
        for (int i = 0; i < mTitles.length; i++) {
            titles.add(new MineTermEntity(mTitles[i], mIconIds[i]));
        }
        fragmentMineAdapter = new FragmentMineAgentAdapter(getActivity(), titles, this);
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        term_recyclerview.setLayoutManager(manager);
        term_recyclerview.addItemDecoration(new DividerLinearItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.line_black));
        term_recyclerview.setAdapter(fragmentMineAdapter);
        fragmentPresenter.userPortal();
    }


    /**
     * Draws the header from userInfo; called at view creation, on each accepted event and after
     * each fetch, so it overwrites every field each time.
     */
    void initData(LoginUserInfo userInfo) {
        if (userInfo.isVip()) {
            vip_rl.setVisibility(View.VISIBLE);
            // With an integer level this halves and rounds up: level 5 gives 5 / 2 = 2 plus 5 % 2
            // = 1, so three stars, while level 4 gives two.
            float level = userInfo.getLevel() / 2 + userInfo.getLevel() % 2;
            ratingbar.setRating(level);
        } else {
            vip_rl.setVisibility(View.GONE);
        }
        // A blank photo falls back to the bundled default avatar; both branches crop the image to
        // a circle.
        if (StringUtils.isBlank(userInfo.getPhoto())) {
            Glide
                    .with(getActivity())
                    .load(R.drawable.icon_user_header)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(header_iv);
        } else {
            // A remote photo gets a fixed 75 dp square before loading; the URL comes from
            // ImageUtil.ImageProcess with the photo, 200, 200 and false.
            ViewHelpUtil.setViewLayoutParams(header_iv, DensityUtil.dip2px(LanvaRexApplication.context, 75), DensityUtil.dip2px(LanvaRexApplication.context, 75));
            String url = ImageUtil.ImageProcess(userInfo.getPhoto(), 200, 200, false);
            Glide
                    .with(getActivity())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(header_iv);
        }
        nick_tv.setText(userInfo.getNickName());
        mobile_tv.setText(userInfo.getMobile());
        company_tv.setText(userInfo.getCompany());

    }

    /**
     * Both the settings icon and the avatar open the agent account screen.
     */
    @OnClick({R.id.setting_iv, R.id.header_iv})
    void StartAccount() {
        startActivity(new Intent(getActivity(), MineAgentAccountActivity.class));
    }

    /**
     * Subscribing to Object means every event posted to the default bus arrives here; only a
     * logged-in user whose role is agent, compared in lower case, gets past the check.
     */
    @Subscribe
    public void onEvent(Object object) {
        if (!UserSharedPreferences.isLogin()
                || !UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("agent"))
            return;
        // Any accepted event redraws the header, but only a MineRefreshInfo with isRefresh set
        // triggers a network refresh.
        initData(UserSharedPreferences.returnUserEntity().getUserInfo());
        if (object instanceof MineRefreshInfo) {
            MineRefreshInfo entity = (MineRefreshInfo) object;
            if (entity.isRefresh())
                onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        if (isRequest) return;
        isRequest = true;
        fragmentPresenter.userPortal();
    }

    @Override
    public void userInfoOnNext(LoginUserEntity entity) {
        // Only the userInfo part of the stored entity is replaced and marked logged in, so the
        // rest of the saved record is kept.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        loginUserEntity.setUserInfo(entity.getUserInfo());
        loginUserEntity.getUserInfo().setLogin(true);
        UserSharedPreferences.saveUserEntity(loginUserEntity);
        initData(entity.getUserInfo());
        // Redraws the rows after the save, then clears isRequest so the next pull can fetch again.
        fragmentMineAdapter.notifyDataSetChanged();
        isRequest = false;
    }

    @Override
    public int messageCount() {
        // Reads the message badge count from the stored user object, not from the latest fetch.
        return UserSharedPreferences.returnUserObjEntity().getBadge().getMessage();
    }

    @Override
    public void updateRequestState() {
        // Clears the refresh guard without redrawing; the presenter can call it when a request
        // ends without userInfoOnNext.
        isRequest = false;
    }

    @Override
    public void onLoadMore() {

    }

}
