/*
 * Shows a list of demands matched against a name and a list of ids, and lets the user phone the
 * contact of any matched row. onEventSticky takes the name and ids from a MatchEvenbusInfo event,
 * and onCreate and onRefresh pass them to the presenter's match call. matchOnNext then shows the
 * returned list through a fresh adapter. Tapping a number opens the dialer and reports the contact
 * through the presenter; contactOnNext then marks the remembered row as extended and redraws the
 * list.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.main.ItemMatchDemandEntity;
import com.lanvarex.http.entity.main.MatchDemandEntity;
import com.lanvarex.http.entity.main.MatchEvenbusInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.MatchingAdapter;
import com.lanvarex.mvp.presenter.MatchingPresenter;
import com.lanvarex.mvp.presenter.MatchingPresenterImpl;
import com.lanvarex.mvp.view.MatchingView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 匹配详情页
 */

public class MatchingActivity extends SwipeActivity implements MatchingView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.date_recycler)
    RecyclerView date_recycler;

    private MatchingPresenter matchingPresenter;
    private String named;
    private ArrayList<Integer> ids;
    /**
     * Starts empty so the adapter built in onCreate has a list before the first match result
     * arrives; matchOnNext later points this field at the result's own list.
     */
    private ArrayList<ItemMatchDemandEntity> requires=new ArrayList<>();
    private MatchingAdapter matchingAdapter;
    /**
     * Row whose number was last dialed; contactOnNext reads it after the contact call returns, so
     * mobileClick sets it before making that call.
     */
    private int optationPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);
        ButterKnife.bind(this);
        initToolBar(toolbar, titleTv,editBt,"匹配详情",false,"");
        matchingPresenter = new MatchingPresenterImpl(this,this);
        RefreshViewUtil.configXRfreshView(xrefreshview,true,false,this);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        date_recycler.setLayoutManager(linearLayoutManager);
        date_recycler.addItemDecoration(new DividerLinearItemDecoration(context
                , LinearLayoutManager.VERTICAL, R.drawable.line_black));
        matchingAdapter= new MatchingAdapter(context,this,requires);
        date_recycler.setAdapter(matchingAdapter);

        // Uses named and ids as they stand at this moment; if no MatchEvenbusInfo has been handled
        // yet, both fields are still null.
        matchingPresenter.match(named,ids);

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        matchingPresenter.match(named,ids);
    }

    @Override
    public void matchOnNext(MatchDemandEntity matchDemandEntity) {
        // Empties the list the current adapter holds before the field is pointed at the new
        // result.
        requires.clear();
        requires=matchDemandEntity.getRequires();

        // A new adapter is bound rather than notifying the old one, because the old adapter still
        // holds the previous list object, not the one just assigned.
        matchingAdapter=new MatchingAdapter(context,this,requires);
        date_recycler.setAdapter(matchingAdapter);
    }

    @Override
    public void contactOnNext() {
        // Marks the row at the index saved by mobileClick; if a refresh has replaced the list
        // since then, that index refers to a row of the new list.
        requires.get(optationPosition).setExtend(true);
        matchingAdapter.notifyDataSetChanged();
    }

    @Override
    public void mobileClick(int position) {
        // Only a row with a non-empty phone number is dialed; otherwise a toast asks the user to
        // contact customer service and nothing is sent.
        if(!TextUtils.isEmpty(requires.get(position).getTel())){
            optationPosition = position;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + requires.get(position).getTel()));
            startActivity(intent);
            // Sends the id at the same index in ids as the tapped row, so ids and the matched rows
            // are expected to line up position by position.
            matchingPresenter.contact(named,ids.get(optationPosition));
        }else{
            ToastUtil.showShortToast("暂无联系电话，请联系客服");
        }
    }

    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof MatchEvenbusInfo) {
            MatchEvenbusInfo info = (MatchEvenbusInfo) event;
            named=info.getNamed();
            ids=info.getIds();
            // Removing the sticky event stops it from being delivered again to later subscribers,
            // so each event seeds this screen once.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


}
