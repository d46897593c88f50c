/*
 * Shows a full-width list of publicity map points, 300 dp high, under a hint line, and passes the
 * tapped point to the MapPublicityActivityView before closing itself. The constructor inflates the
 * layout, sets up a vertical RecyclerView with dividers, and builds the adapter over the given
 * list. Only after that does it install the view as the window content. updateData reuses the
 * views found in the constructor, swapping in a new adapter and click handler for a new list.
 */
package com.lanvarex.utils.land;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.map.PublicityGeoPointInfo;
import com.lanvarex.mvp.adapter.MapPublicityPopRecyclerAdapter;
import com.lanvarex.mvp.view.MapPublicityActivityView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

import java.util.List;

/**
 * 地图悬浮窗
 */

public class MapPublicityPopupWindow extends SelfPopupWindow{

    /**
     * Kept so updateData can build replacement adapters with the same context the constructor
     * used.
     */
    private Context context;

    private RecyclerView recyclerView;
    private TextView hint_tv;
    private MapPublicityPopRecyclerAdapter recyclerAdapter;

    /**
     * Receives the chosen point. updateData's handler reads this field, while the constructor's
     * handler reaches the same object through its final parameter.
     */
    private MapPublicityActivityView publicityActivityView;


    public MapPublicityPopupWindow(Context context, String hintString, final List<PublicityGeoPointInfo> points, final MapPublicityActivityView publicityActivityView) {
        super(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 300));
        this.context = context;
        this.publicityActivityView = publicityActivityView;
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // 设置动画效果
        setAnimationStyle(R.style.PopupAnimation_contrary);

        // 设置可获取焦点
        this.setFocusable(true);

        //设置点击窗体外监听，使其消失
        this.setOutsideTouchable(true);

        // Inflated with the application context rather than the passed one, and with no parent, so
        // the root view's size comes from the window and not from any layout parent.
        View thisView = LayoutInflater.from(LanvaRexApplication.context).
                inflate(R.layout.item_map_house_popview,
                        null, false);
        recyclerView = thisView.findViewById(R.id.recycler_rv);
        hint_tv = thisView.findViewById(R.id.hint_tv);

        hint_tv.setText(hintString);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerLinearItemDecoration(context,
                LinearLayoutManager.VERTICAL,
                R.drawable.line_black));


        recyclerAdapter = new MapPublicityPopRecyclerAdapter(context, points);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickLisenter(new MapPublicityPopRecyclerAdapter.OnItemClick() {
            @Override
            public void clickPosition(int position) {
                // position indexes the same list the adapter was built from, so row n maps to
                // points.get(n). The detail callback runs before the window is dismissed.
                publicityActivityView.insertDetail(points.get(position));
                MapPublicityPopupWindow.this.dismiss();
            }
        });

        this.setContentView(thisView);
    }

    public void updateData(String hintString, final List<PublicityGeoPointInfo> points){
        hint_tv.setText(hintString);

        // A fresh adapter replaces the old one instead of refilling it. The old click handler,
        // still bound to the previous list, is discarded along with that adapter.
        recyclerAdapter = new MapPublicityPopRecyclerAdapter(context, points);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickLisenter(new MapPublicityPopRecyclerAdapter.OnItemClick() {
            @Override
            public void clickPosition(int position) {
                // Captures the new list, so a tap resolves against the same list the new adapter
                // is showing.
                publicityActivityView.insertDetail(points.get(position));
                MapPublicityPopupWindow.this.dismiss();
            }
        });
    }

}
