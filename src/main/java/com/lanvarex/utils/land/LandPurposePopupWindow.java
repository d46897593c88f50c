/*
 * A full-screen popup listing planning-purpose options held by LandPurposeView, with a single
 * selection kept in each item's check flag. A click clears every flag, checks the clicked item,
 * refreshes the list, reports the item to the view and closes the popup.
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

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.adapter.LandHangConditionAdapter;
import com.lanvarex.mvp.view.LandPurposeView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能描述：规划用途选择
 */
public class LandPurposePopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private LandHangConditionAdapter priceConditionAdapter;
    /**
     * Kept in a field so recyclerUpdate can attach the same handler to a rebuilt adapter. Without
     * it, items in the new adapter would not respond to clicks.
     */
    private LandHangConditionAdapter.OnItemClickListener itemClickListener;
    private LinearLayout content_layout;
    private LandPurposeView hangListView;

    public LandPurposePopupWindow(LandPurposeView hangListView) {
        super(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.hangListView = hangListView;
        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_land_ghyt, null, false);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_rv);
        content_layout = (LinearLayout) contentView.findViewById(R.id.content_layout);
        setContentView(contentView);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the popup when a touch lands below the content panel. Returning false
                // lets touches inside the panel continue normally.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
        priceConditionAdapter = new LandHangConditionAdapter(LanvaRexApplication.context, hangListView.getConditionPurpose(), hangListView);
        recyclerView.setAdapter(priceConditionAdapter);

        priceConditionAdapter.setOnItemClickListener(itemClickListener = new LandHangConditionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every flag first so that only one item is ever checked. A position of -1
                // therefore clears the selection completely.
                for (int i = 0; i < hangListView.getConditionPurpose().size(); i++) {
                    hangListView.getConditionPurpose().get(i).setCheck(false);
                }
                if (position != -1){
                    hangListView.getConditionPurpose().get(position).setCheck(true);
                }
                priceConditionAdapter.notifyDataSetChanged();
                // No callback is sent for -1, so the view keeps its previous purpose even though
                // every check mark is now cleared.
                if (position != -1) {
                    hangListView.purposeSelectBack(hangListView.getConditionPurpose().get(position));
                }
                // The popup closes on every click, including -1.
                dismiss();
            }

        });
    }


    /**
     * Rebinds to the view's current list. Call it after the view replaces its purpose list.
     */
    public void recyclerUpdate() {
        priceConditionAdapter = new LandHangConditionAdapter(LanvaRexApplication.context, hangListView.getConditionPurpose(), hangListView);
        priceConditionAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(priceConditionAdapter);
    }
}
