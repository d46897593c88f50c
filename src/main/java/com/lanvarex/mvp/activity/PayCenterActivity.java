/*
 * Shows the user's coin balance, read from stored user data, above a paged list of coin records
 * grouped by month. A floating label shows the month of the topmost visible group. Pages are
 * requested by a page counter: refresh resets it to 1 and replaces the list, while loading more
 * raises it and merges the page into the held groups. At a page boundary, groups that share a
 * month are joined. The recharge button only shows a dialog telling the user to recharge on the
 * web version.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.vondear.rxtools.view.dialog.RxDialog;
import com.lanvarex.http.entity.member.CoinRecordEntity;
import com.lanvarex.http.entity.member.ItemCoinPartEntity;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PayCenterAdapter;
import com.lanvarex.mvp.presenter.PayCenterActivityPresenter;
import com.lanvarex.mvp.presenter.PayCenterActivityPresenterImpl;
import com.lanvarex.mvp.view.PayCenterActivityView;
import com.lanvarex.utils.RecyclerViewScrollviewUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.ArrayList;

public class PayCenterActivity extends SwipeActivity implements PayCenterActivityView {
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.lv_bill)
    RecyclerView lv_bill;
    @BindView(R.id.my_gold_num)
    TextView my_gold_num;
    @BindView(R.id.recharge_tv)
    TextView recharge_tv;
    @BindView(R.id.region_tv)
    TextView region_tv;
    private PayCenterActivityPresenter centerActivityPresenter;
    private PayCenterAdapter billAdapter;
    /**
     * Accumulated month groups across all loaded pages; it is null until a non-empty page arrives,
     * and the scroll listener reads it.
     */
    private CoinRecordEntity coinRecordEntity;
    private RxDialog rxDialog;

    /**
     * Page number of the last request; it starts at 1.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_center);
        ButterKnife.bind(this);
        centerActivityPresenter = new PayCenterActivityPresenterImpl(this, this);
        initView();
        initData();
    }

    public void initView() {
        initToolBar(toolbar, titleTv, editBt, "我的金币", false, "");
        my_gold_num.setText(String.valueOf(UserSharedPreferences.returnUserObjEntity().getCoin()));
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无消费记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_bill.setLayoutManager(linearLayoutManager);
        billAdapter = new PayCenterAdapter(PayCenterActivity.this, new ArrayList<ItemCoinPartEntity>());
        lv_bill.setAdapter(billAdapter);
        lv_bill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At scroll offset 0 the list is at its top and the label is hidden; anywhere else
                // it shows.
                if (RecyclerViewScrollviewUtils.getScollYDistance(recyclerView) == 0) {
                    region_tv.setVisibility(View.GONE);
                } else {
                    region_tv.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first visible position is used directly as an index into the held month
                // groups to pick the label text.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                region_tv.setText(coinRecordEntity.getBills().get(position).getMonth());
            }


        });
    }

    @Override
    public void initData() {
        centerActivityPresenter.getCoinRecord(index);
    }

    @Override
    public void getCoinSuccess(CoinRecordEntity coinRecordEntity) {
        if (index == 1) {
            // A first page reporting a total of zero shows the empty view and leaves the held
            // groups as they were.
            if (coinRecordEntity.getTotal() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                this.coinRecordEntity = coinRecordEntity;
                // The label starts on the first month of the new data.
                region_tv.setText(this.coinRecordEntity.getBills().get(0).getMonth());
                region_tv.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                billAdapter.updateState(this.coinRecordEntity.getBills());
            }
        } else {
            if (coinRecordEntity.getBills() == null || coinRecordEntity.getBills().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else if (this.coinRecordEntity == null) {
                this.coinRecordEntity = coinRecordEntity;
                xrefreshview.enableEmptyView(false);
                billAdapter.updateState(this.coinRecordEntity.getBills());
            } else {
                //新一页第一个月份与已有最后一个月份相同时，先合并该月记录，再追加其余月份
                if (coinRecordEntity.getBills().size() > 0 && coinRecordEntity.getBills().get(0).getMonth().
                        equals(this.coinRecordEntity.getBills().get(this.coinRecordEntity.getBills().size() - 1).getMonth())) {
                    this.coinRecordEntity.getBills().get(this.coinRecordEntity.getBills().size() - 1)
                            .getBills().addAll(coinRecordEntity.getBills().get(0).getBills());
                    coinRecordEntity.getBills().remove(0);
                }
                this.coinRecordEntity.getBills().addAll(coinRecordEntity.getBills());
                billAdapter.updateState(this.coinRecordEntity.getBills());
            }
        }
    }

    @OnClick(R.id.recharge_tv)
    void rechargeClick() {
        // The dialog is built once and reused on later taps.
        if (rxDialog == null) {
            rxDialog = new RxDialog(context, R.style.dialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sure, null);
            TextView message = contentView.findViewById(R.id.message);
            TextView yes = contentView.findViewById(R.id.yes);
            message.setText("请到网页版充值购买");
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rxDialog.cancel();
                }
            });
            rxDialog.setContentView(contentView);
            rxDialog.show();
        } else {
            rxDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more, which an empty later page switched off.
        xrefreshview.setLoadComplete(false);
        index = 1;
        centerActivityPresenter.getCoinRecord(index);
    }

    @Override
    public void onLoadMore() {
        // The counter rises before the request, so the response takes the merge branch in
        // getCoinSuccess.
        index++;
        centerActivityPresenter.getCoinRecord(index);
    }
}
