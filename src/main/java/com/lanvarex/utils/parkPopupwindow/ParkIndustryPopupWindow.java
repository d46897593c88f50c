/*
 * Full-screen popup that lists either cities or industry classes from a ParkIndustryView as
 * single-choice rows. The constructor does all the setup: it inflates the layout, adds a touch
 * interceptor that closes the window on touches below the content, sets up a vertical list with
 * dividers, and picks the data source and callback from type. bindRow and check share
 * checkedPosition. check moves it and redraws every row, and bindRow ticks only the row at that
 * position. A tap runs check, then reports the item to the view, then dismisses.
 */
package com.lanvarex.utils.parkPopupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.entity.park.ItemIndustryClasses;
import com.lanvarex.http.util.SelfBaseAdapter;
import com.lanvarex.mvp.view.ParkIndustryView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能描述：产业研究 城市/分类 筛选窗口
 */
public class ParkIndustryPopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private LinearLayout content_layout;
    private SelfBaseAdapter adapter;
    /**
     * Row shown as checked. 0 is the "全部" entry the activity puts first, which matches its
     * default labels.
     */
    private int checkedPosition = 0;

    /**
     * @param type "city" lists view.returnCities() and reports to citySelectEnvent; any other
     *             value ("class") lists view.returnClasses() and reports to classSelectEnvent
     */
    public ParkIndustryPopupWindow(Context context, final ParkIndustryView view, String type) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a background set before outside touches and the back key can dismiss
        // it on older platform versions. An empty BitmapDrawable meets that without drawing
        // anything.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        // Focusable lets the popup receive the back key instead of the window behind it.
        setFocusable(true);
        setOutsideTouchable(true);

        // The layout is inflated with no parent, so its root layout params are dropped. The
        // window's size comes from the MATCH_PARENT values given to super.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_land_ghyt, null, false);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_rv);
        content_layout = (LinearLayout) contentView.findViewById(R.id.content_layout);
        setContentView(contentView);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches below content_layout dismiss the full-screen popup. Returning false
                // leaves the event unconsumed.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));

        // A tap applies the choice at once and closes the window, since there is no confirm
        // button.
        if ("city".equals(type)) {
            // The list is read from the view once, when the window is built, so the cities must
            // already be loaded at that point.
            adapter = new SelfBaseAdapter<>(context, R.layout.item_condition_price, view.returnCities(),
                    new SelfBaseAdapter.DataBindViewHolder<ItemEnableCitiesEntity>() {
                        @Override
                        public void dataBind(View itemView, int position, ItemEnableCitiesEntity city) {
                            bindRow(itemView, position, city.getName());
                        }

                        @Override
                        public void onItemClick(View itemView, int position, ItemEnableCitiesEntity city) {
                            // The tick is updated before dismissing, so it is already correct if
                            // this same window object is shown again.
                            check(position);
                            view.citySelectEnvent(city);
                            dismiss();
                        }
                    });
        } else {
            // Any type other than "city" ends up here and takes its rows from
            // view.returnClasses().
            adapter = new SelfBaseAdapter<>(context, R.layout.item_condition_price, view.returnClasses(),
                    new SelfBaseAdapter.DataBindViewHolder<ItemIndustryClasses>() {
                        @Override
                        public void dataBind(View itemView, int position, ItemIndustryClasses classes) {
                            bindRow(itemView, position, classes.getName());
                        }

                        @Override
                        public void onItemClick(View itemView, int position, ItemIndustryClasses classes) {
                            check(position);
                            view.classSelectEnvent(classes);
                            dismiss();
                        }
                    });
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both adapters use this one binder. For example, after a tap on row 2 only row 2 is ticked,
     * and rows 0 and 1 bind unchecked.
     */
    private void bindRow(View itemView, int position, String name) {
        CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.price_cb);
        checkBox.setText(name);
        checkBox.setChecked(position == checkedPosition);
        // Not clickable, so taps reach the row's click listener.
        checkBox.setClickable(false);
    }

    private void check(int position) {
        checkedPosition = position;
        // Rebinding every row clears the tick on the row chosen before. Refreshing only the new
        // row would leave two rows ticked.
        adapter.notifyDataSetChanged();
    }
}
