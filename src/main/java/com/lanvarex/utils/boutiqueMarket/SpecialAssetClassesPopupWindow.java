/*
 * Shows a popup list of special asset classes taken from the MapSpecialAssetActivityView and
 * reports the tapped class back to that view. The view's getConditionClasses list holds the check
 * state. A tap clears every entry, checks the tapped one, refreshes the rows, calls
 * classesSureBack and dismisses. Touches below the content layout also dismiss the popup, and
 * recyclerUpdate rebuilds the adapter from the view's current list.
 */
package com.lanvarex.utils.boutiqueMarket;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.adapter.SpecialAssetClassesAdapter;
import com.lanvarex.mvp.view.MapSpecialAssetActivityView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * Description：特殊资产分类popupwindow</br>
 */
public class SpecialAssetClassesPopupWindow extends SelfPopupWindow {

    private RecyclerView recyclerView;
    private LinearLayout content_layout;
    private MapSpecialAssetActivityView hangListView;
    private SpecialAssetClassesAdapter priceConditionAdapter;

    public SpecialAssetClassesPopupWindow(MapSpecialAssetActivityView hangListView) {
        super(-1, -1);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);

        setFocusable(true);
        setOutsideTouchable(true);

        this.hangListView = hangListView;

        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_land_ghyt, null, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_rv);
        content_layout = (LinearLayout) view.findViewById(R.id.content_layout);
        setContentView(view);
        // Returning false leaves the touch unconsumed, so it still goes on to the popup's normal
        // dispatch after a dismiss.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touches below the content area close the popup
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        ScrollLinearLayoutManager landGhytLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        landGhytLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(landGhytLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_black));

        // The adapter is handed both the view's class list and the view, so check flags set on
        // that list show up in the rows after a refresh.
        priceConditionAdapter = new SpecialAssetClassesAdapter(LanvaRexApplication.context, hangListView.getConditionClasses(), hangListView);
        recyclerView.setAdapter(priceConditionAdapter);

        priceConditionAdapter.setOnItemClickListener(new SpecialAssetClassesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every entry is cleared before one is set, so at most one class is checked at a
                // time.
                for (int i = 0; i < hangListView.getConditionClasses().size(); i++) {
                    hangListView.getConditionClasses().get(i).setCheck(false);
                }
                // A position of -1 leaves every class unchecked, skips the callback and only
                // refreshes and dismisses.
                if (position != -1) {
                    hangListView.getConditionClasses().get(position).setCheck(true);
                }
                // The refresh runs before the callback and dismiss, so the rows already show the
                // new check state when the view is told.
                priceConditionAdapter.notifyDataSetChanged();
                if (position != -1) {
                    hangListView.classesSureBack(hangListView.getConditionClasses().get(position));
                }
                dismiss();
            }
        });
    }

    public void recyclerUpdate() {
        // Builds a new adapter over the view's current list so the rows pick up any changed
        // classes or check flags.
        priceConditionAdapter = new SpecialAssetClassesAdapter(LanvaRexApplication.context, hangListView.getConditionClasses(), hangListView);
        recyclerView.setAdapter(priceConditionAdapter);
    }
}
