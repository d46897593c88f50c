/*
 * Shows the profile page for a logged-in user whose role is user, drawing the avatar, nickname and
 * mobile from the user record in UserSharedPreferences. It also lists fixed menu entries built
 * from a string array paired with mIconIds. Fresh data comes only through
 * MineFragmentPresenter.userPortal, started by onRefresh, and its result reaches userInfoOnNext,
 * which saves it back and redraws. EventBus events redraw the header and can start a refresh, and
 * the static isRequest flag keeps refreshes from overlapping until the presenter reports back.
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
import com.lanvarex.mvp.activity.MinePersonalAccountActivity;
import com.lanvarex.mvp.adapter.FragmentMinePersonalAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MinePersonalFragment extends UmengBaseFragment implements MineFragmentView {
    private MineFragmentPresenter fragmentPresenter;
    private FragmentMinePersonalAdapter fragmentMineAdapter;
    @BindView(R.id.term_recyclerview)
    RecyclerView term_recyclerview;
    @BindView(R.id.header_iv)
    ImageView header_iv;
    @BindView(R.id.nick_tv)
    TextView nick_tv;
    @BindView(R.id.mobile_tv)
    TextView mobile_tv;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    private String[] mTitles;
    private List<MineTermEntity> titles = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this class, but separate from the agent
     * screen's flag of the same name.
     */
    public static boolean isRequest = false;

    /**
     * Paired by index with the mine_personal_name string array, which may hold at most these
     * eleven entries.
     */
    private int[] mIconIds = new int[]{
            R.drawable.icon_mine_release,
            R.drawable.icon_mine_save,
            R.drawable.icon_mine_release,
            R.drawable.icon_mine_save,
            R.drawable.icon_mine_release,
            R.drawable.icon_mine_save,
            R.drawable.icon_mine_collection,
            R.drawable.icon_mine_message,
            R.drawable.icon_recycle_setting,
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
        View view = inflater.inflate(R.layout.fragment_mine_personal, container, false);
        ButterKnife.bind(this, view);
        // Registered here only if not yet registered, since the view can be recreated while the
        // fragment lives; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(UserSharedPreferences.returnUserEntity().getUserInfo());
        if (isAdded()) mTitles = this.getResources().getStringArray(R.array.mine_personal_name);
        // Cleared so recreating the view does not duplicate the menu entries.
        titles.clear();
        for (int i = 0; i < mTitles.length; i++){
            titles.add(new MineTermEntity(mTitles[i], mIconIds[i]));
        }
        fragmentMineAdapter = new FragmentMinePersonalAdapter(getActivity(), titles, this);
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        term_recyclerview.setLayoutManager(manager);
        term_recyclerview.addItemDecoration(new DividerLinearItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.line_black));
        // Unlike the agent screen, no userPortal call follows, so the header shows the stored
        // record until a refresh or event.
        term_recyclerview.setAdapter(fragmentMineAdapter);
    }


    /**
     * Draws avatar, nickname and mobile only; there is no VIP or company section on this screen.
     */
    private void initData(LoginUserInfo userInfo) {
        // A blank photo loads the bundled default avatar; otherwise the view is sized to 75 dp
        // square and loads the URL that ImageUtil.ImageProcess builds from the photo with 200, 200
        // and false, both circle-cropped.
        if (StringUtils.isBlank(userInfo.getPhoto())) {
            Glide
                    .with(getActivity())
                    .load(R.drawable.icon_user_header)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(header_iv);
        } else {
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
    }

    /**
     * Both the settings icon and the avatar open the personal account screen.
     */
    @OnClick({R.id.setting_iv, R.id.header_iv})
    void StartAccount() {
        startActivity(new Intent(getActivity(), MinePersonalAccountActivity.class));
    }

    @Subscribe
    public void onEvent(Object object) {
        // Every event on the default bus arrives here; only a logged-in account whose lower-cased
        // role is user is handled, so agent accounts are ignored.
        if (!UserSharedPreferences.isLogin()
                || !UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user"))
            return;
        initData(UserSharedPreferences.returnUserEntity().getUserInfo());
        // The header is redrawn for any accepted event, but only a MineRefreshInfo with isRefresh
        // true triggers a fetch.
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
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // A pull while a fetch is outstanding is dropped; the flag is cleared by userInfoOnNext or
        // updateRequestState.
        if (isRequest) return;
        isRequest = true;
        fragmentPresenter.userPortal();
    }

    @Override
    public void userInfoOnNext(LoginUserEntity entity) {
        // Replaces just the userInfo part of the stored entity and marks it logged in before
        // saving, so other saved fields stay.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        loginUserEntity.setUserInfo(entity.getUserInfo());
        loginUserEntity.getUserInfo().setLogin(true);
        UserSharedPreferences.saveUserEntity(loginUserEntity);
        initData(entity.getUserInfo());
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
        // Releases the refresh guard without redrawing, for the presenter to call when a request
        // ends without userInfoOnNext.
        isRequest = false;
    }
}
