/*
 * A bottom list popup for the map view, 300 dp high and full width, showing a hint and a list of
 * listing points. Tapping a row asks HangPublicityActivityView to open that point's details and
 * closes the popup. updateData swaps in a new hint, list and adapter so one popup instance can be
 * reused.
 */
package com.lanvarex.utils.land;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.map.HangGeoPointInfo;
import com.lanvarex.mvp.adapter.MapHangPopRecyclerAdapter;
import com.lanvarex.mvp.view.HangPublicityActivityView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

import java.util.List;

/**
 * 功能描述：地图模式，挂牌列表弹框
 */
public class MapHangPopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private TextView hint_tv;
    private MapHangPopRecyclerAdapter recyclerAdapter;
    private HangPublicityActivityView publicityActivityView;
    /**
     * Kept so updateData can build a new adapter with the same context as the constructor.
     */
    private Context context;

    public MapHangPopupWindow(Context context, String hint, final List<HangGeoPointInfo> points, HangPublicityActivityView publicityActivityView) {
        // DensityUtil converts 300 dp to pixels for this display, so the popup height stays the
        // same physical size across screen densities.
        super(ActionBar.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context,300));
        this.context = context;
        this.publicityActivityView = publicityActivityView;
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_map_house_popview, null, false);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_rv);
        hint_tv = (TextView) contentView.findViewById(R.id.hint_tv);

        hint_tv.setText(hint);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
        // The adapter and the click handler below use the same points list, so a row position maps
        // directly to the point that was tapped.
        recyclerAdapter = new MapHangPopRecyclerAdapter(context,points);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickLisenter(new MapHangPopRecyclerAdapter.OnItemClick() {
            @Override
            public void clickPosition(int position) {
                // Qualified with the outer class so the field is used, not the constructor
                // parameter of the same name. Both refer to the same view.
                MapHangPopupWindow.this.publicityActivityView.insertDetail(points.get(position));
                dismiss();
            }
        });


        setContentView(contentView);
    }


    /**
     * A new listener is created for the new list. Reusing the constructor's listener would index
     * into the old points.
     */
    public void updateData(String hint,final List<HangGeoPointInfo> points ) {
        hint_tv.setText(hint);
        recyclerAdapter = new MapHangPopRecyclerAdapter(context,points);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickLisenter(new MapHangPopRecyclerAdapter.OnItemClick() {
            @Override
            public void clickPosition(int position) {
                MapHangPopupWindow.this.publicityActivityView.insertDetail(points.get(position));
                dismiss();
            }
        });
    }
}
