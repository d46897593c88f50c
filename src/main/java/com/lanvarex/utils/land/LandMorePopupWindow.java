/*
 * A full-screen popup for choosing a trade method and a sort order from two three-column grids.
 * Both lists and their selected indices belong to the HangListView. The adapters are given that
 * view so selection state stays there. Confirming reads the selected entries back from the view
 * and passes them to moreSelectBack. Resetting only moves both selections to index 0.
 */
package com.lanvarex.utils.land;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.LandHangTradeConditionAdapter;
import com.lanvarex.mvp.adapter.LandSortConditionAdapter;
import com.lanvarex.mvp.view.HangListView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能描述：更多条件（交易方式、排序）选择弹框
 */
public class LandMorePopupWindow extends SelfPopupWindow {
    private RecyclerView tradeRecycler;
    private RecyclerView sortRecycler;
    private TextView sure_tv;
    private TextView reset_tv;
    private LandHangTradeConditionAdapter tradeConditionAdapter;
    private LandSortConditionAdapter sortConditionAdapter;
    private LinearLayout content_layout;
    private HangListView hangListView;

    public LandMorePopupWindow(HangListView hangListView) {
        super(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        // On older Android versions, PopupWindow needs a non-null background before
        // setOutsideTouchable and back-key dismissal take effect.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        this.hangListView = hangListView;
        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_land_more, null, false);
        tradeRecycler = (RecyclerView) contentView.findViewById(R.id.trade_recycler);
        sortRecycler = (RecyclerView) contentView.findViewById(R.id.sort_recycler);
        sure_tv = (TextView) contentView.findViewById(R.id.sure_tv);
        reset_tv = (TextView) contentView.findViewById(R.id.reset_tv);
        content_layout = (LinearLayout) contentView.findViewById(R.id.content_layout);
        setContentView(contentView);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches below the visible content panel close the popup. Returning false still
                // lets the content handle touches inside it.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        //-------------------交易方式的RecyclerView处理-----------------------------------
        ScrollGridLayoutManager linearLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        tradeRecycler.setLayoutManager(linearLayoutManager);
        tradeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, DividerItemDecoration.VERTICAL, R.drawable.line_white_10));
        // The adapter reads the view's list directly. If the view replaces the list object,
        // tradeRecyclerUpdate must be called to rebind it.
        tradeConditionAdapter = new LandHangTradeConditionAdapter(LanvaRexApplication.context, hangListView.getConditionTrade(), hangListView);
        tradeRecycler.setAdapter(tradeConditionAdapter);

        //-------------------排序条件的RecyclerView处理-----------------------------------
        ScrollGridLayoutManager sortLinearLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        sortLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        sortRecycler.setLayoutManager(sortLinearLayoutManager);
        sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, DividerItemDecoration.VERTICAL, R.drawable.line_white_10));
        sortConditionAdapter = new LandSortConditionAdapter(LanvaRexApplication.context, hangListView.getConditionSort(), hangListView);
        sortRecycler.setAdapter(sortConditionAdapter);

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Assumes both selected indices are valid for their lists. An empty condition list
               // would make get throw here.
               String selectTrade = hangListView.getConditionTrade().get(hangListView.tradeConditionPosition()).getValue();
                String selectsort =hangListView.getConditionSort().get(hangListView.getSortConditionPosition()).getValue();
                // The sort entry supplies both its value and its direction, so one selection, for
                // example "price descending", carries both.
                boolean isDesc = hangListView.getConditionSort().get(hangListView.getSortConditionPosition()).isDesc();
                hangListView.moreSelectBack(selectTrade,selectsort,isDesc);
                dismiss();
            }
        });
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view's selected indices change. No result is sent and the popup stays
                // open until the confirm button is pressed.
                hangListView.tradeCondition(0);
                hangListView.sortCondition(0);
                ToastUtil.showShortToast("已重置!");
            }
        });
    }


    /**
     * Builds a new adapter instead of notifying the old one, so a list object replaced on the view
     * is picked up.
     */
    public void tradeRecyclerUpdate() {
        tradeConditionAdapter = new LandHangTradeConditionAdapter(LanvaRexApplication.context, hangListView.getConditionTrade(), hangListView);
        tradeRecycler.setAdapter(tradeConditionAdapter);
    }
    public void sortRecyclerUpdate() {
        sortConditionAdapter = new LandSortConditionAdapter(LanvaRexApplication.context, hangListView.getConditionSort(), hangListView);
        sortRecycler.setAdapter(sortConditionAdapter);
    }
}
