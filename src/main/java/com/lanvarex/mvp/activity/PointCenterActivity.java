/*
 * Shows the user's points balance and a paged list of point records grouped by month, and lets the
 * user trade points for coins. The page number lives in scoreRecordForm: initData and onRefresh
 * set it to 1, and onLoadMore raises it by one. getCoinSuccess replaces the list on page 1 and
 * merges later pages into scoreRecordEntity, joining a month that is split across two pages. A
 * scroll listener shows the month of the first visible group in region_tv. After a successful
 * exchange the new totals are saved to shared preferences and the list is reloaded from page 1.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.member.ItemScorePartEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.ScoreExchangeCoinEntity;
import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordEntity;
import com.lanvarex.http.entity.member.ScoreRecordForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PointCenterAdapter;
import com.lanvarex.mvp.presenter.PointCenterActivityPresenter;
import com.lanvarex.mvp.presenter.PointCenterActivityPresenterImpl;
import com.lanvarex.mvp.view.PointCenterActivityView;
import com.lanvarex.utils.RecyclerViewScrollviewUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.ExchangeCoinsDialog;

import java.util.ArrayList;

public class PointCenterActivity extends SwipeActivity  implements PointCenterActivityView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.lv_bill)
    RecyclerView lv_bill;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.score_tv)
    TextView score_tv;
    @BindView(R.id.recharge_tv)
    TextView recharge_tv;
    @BindView(R.id.region_tv)
    TextView region_tv;

    private PointCenterAdapter billAdapter;
    private PointCenterActivityPresenter centerActivityPresenter;
    /**
     * One shared request object; its index is the page number that getCoinSuccess also checks to
     * tell a first page from a later one.
     */
    private ScoreRecordForm scoreRecordForm = new ScoreRecordForm();

    /**
     * Month groups gathered so far; null until a page with records arrives.
     */
    private ScoreRecordEntity scoreRecordEntity;
    private ExchangeCoinsDialog rxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_center);
        ButterKnife.bind(this);
        centerActivityPresenter = new PointCenterActivityPresenterImpl(this, this);
        initView();
        initData();
    }

    public void initView() {
        initToolBar(toolbar, titleTv, editBt, "我的积分", false, "");
        // The balance is read from the stored user at start and changed afterwards only by
        // exchangeSuccess.
        score_tv.setText(String.valueOf(UserSharedPreferences.returnUserObjEntity().getScore()));
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无积分流水");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_bill.setLayoutManager(linearLayoutManager);

        billAdapter = new PointCenterAdapter(PointCenterActivity.this, new ArrayList<>());
        lv_bill.setAdapter(billAdapter);
        lv_bill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The month header is hidden while the list is scrolled fully to the top and shown
                // as soon as it moves.
                if (RecyclerViewScrollviewUtils.getScollYDistance(recyclerView) == 0) {
                    region_tv.setVisibility(View.GONE);
                } else {
                    region_tv.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见的ITEM
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // The first visible adapter position is used as an index into the month groups,
                // which relies on adapter rows matching the entries of getBills() one to one.
                region_tv.setText(scoreRecordEntity.getBills().get(firstVisibleItemPosition).getMonth());
            }
        });
    }

    @Override
    public void initData() {
        scoreRecordForm.setIndex(1);
        centerActivityPresenter.getCoinRecord(scoreRecordForm);
    }

    @Override
    public void getCoinSuccess(ScoreRecordEntity scoreRecordEntity) {
        if (scoreRecordForm.getIndex() == 1) {
            // With a total of 0 only the empty view is shown; any earlier scoreRecordEntity is
            // kept as it was.
            if (scoreRecordEntity.getTotal() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                this.scoreRecordEntity = scoreRecordEntity;
                region_tv.setText(this.scoreRecordEntity.getBills().get(0).getMonth());
                region_tv.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                billAdapter.updateState(this.scoreRecordEntity.getBills());
            }
        } else {
            // An empty later page ends paging by marking the load complete.
            if (scoreRecordEntity.getBills() == null || scoreRecordEntity.getBills().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else if (this.scoreRecordEntity == null) {
                this.scoreRecordEntity = scoreRecordEntity;
                xrefreshview.enableEmptyView(false);
                billAdapter.updateState(this.scoreRecordEntity.getBills());
            } else {
                //上一页最后一个月的bills数值和这一页第一个月的bills数值拼起来
                if (scoreRecordEntity.getBills().size() > 0) {
                    // Example: the kept list ends with group M holding 3 records, and the new page
                    // starts with group M holding 2; the kept group then holds 5 and the duplicate
                    // group is dropped before the rest are appended.
                    if (scoreRecordEntity.getBills().get(0).getMonth().equals(this.scoreRecordEntity.getBills().get(this.scoreRecordEntity.getBills().size() - 1).getMonth())) {
                        this.scoreRecordEntity.getBills().get(this.scoreRecordEntity.getBills().size() - 1).getBills().addAll(scoreRecordEntity.getBills().get(0).getBills());
                        scoreRecordEntity.getBills().remove(0);
                    }
                }
                this.scoreRecordEntity.getBills().addAll(scoreRecordEntity.getBills());
                billAdapter.updateState(this.scoreRecordEntity.getBills());
            }
        }
    }

    @Override
    public void exchangeSuccess(ScoreExchangeCoinEntity scoreExchangeCoinEntity) {
        LoginUserEntity userEntity = UserSharedPreferences.returnUserEntity();
        // Both new totals come from the response and are written back so other screens reading the
        // stored user see them.
        userEntity.getUserInfo().setScore(scoreExchangeCoinEntity.getTotalScore());
        userEntity.getUserInfo().setCoin(scoreExchangeCoinEntity.getTotalCoin());
        UserSharedPreferences.saveUserEntity(userEntity);
        score_tv.setText(scoreExchangeCoinEntity.getTotalScore() + "");
        ToastUtil.showShortToast("兑换成功!");
        // Reloads from page 1 so the list includes the exchange record.
        onRefresh();
    }

    @OnClick(R.id.recharge_tv)
    void rechargeClick() {
        // The dialog and its listener are built on the first click only; later clicks show the
        // same dialog again.
        if (rxDialog == null) {
            rxDialog = new ExchangeCoinsDialog(context);
            rxDialog.setOnClickLisenter(new ExchangeCoinsDialog.OnClickLisenter() {

                @Override
                public void OnSureLisenter(int coins) {
                    ScoreExchangeCoinForm scoreExchangeCoinForm = new ScoreExchangeCoinForm();
                    // The amount chosen in the dialog is sent as the form's score.
                    scoreExchangeCoinForm.setScore(coins);
                    centerActivityPresenter.scoreExchangeCoin(scoreExchangeCoinForm);
                    rxDialog.dismiss();
                }

                @Override
                public void OnCancelLisenter() {
                    rxDialog.dismiss();
                }
            });
            rxDialog.show();
        } else {
            rxDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Clears the load-complete state so load more works again after earlier pages ran out.
        xrefreshview.setLoadComplete(false);
        scoreRecordForm.setIndex(1);
        centerActivityPresenter.getCoinRecord(scoreRecordForm);
    }

    @Override
    public void onLoadMore() {
        // The index is raised before the request, so getCoinSuccess sees a value above 1 and takes
        // the merge path.
        scoreRecordForm.setIndex(scoreRecordForm.getIndex()+1);
        centerActivityPresenter.getCoinRecord(scoreRecordForm);
    }
}
