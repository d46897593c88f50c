/*
 * A full-screen popup with two three-column grids: land classes and sort options. Both lists, and
 * the checked position in each, are held by developLandListView. Tapping a cell calls the matching
 * check method on the view and then redraws that grid. Confirm sends the checked class value and
 * sort settings to moreSelectBack and closes the popup. Reset only moves both checks back to the
 * first item.
 */
package com.lanvarex.utils.land;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DevelopLandSortConditionAdapter;
import com.lanvarex.mvp.adapter.DevelopLandTypeConditionAdapter;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 开发用地更多条件弹出
 */

public class DevelopLandMorePopupWindow extends SelfPopupWindow {

    private RecyclerView typeRecycler;

    private TextView sort_hint_tv;

    private TextView sure_tv;

    private TextView reset_tv;

    private RecyclerView sortRecycler;

    private LinearLayout content_layout;

    private DevelopLandListView developLandListView;

    //类别
    private DevelopLandTypeConditionAdapter typeConditionAdapter;

    //排序
    private DevelopLandSortConditionAdapter sortConditionAdapter;

    public DevelopLandMorePopupWindow(final DevelopLandListView developLandListView) {
        super(  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.developLandListView = developLandListView;

        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_developland_more, null, false);
        typeRecycler = (RecyclerView) view.findViewById(R.id.type_recycler);
        sortRecycler = (RecyclerView) view.findViewById(R.id.sort_recycler);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        reset_tv = (TextView) view.findViewById(R.id.reset_tv);
        sort_hint_tv = (TextView) view.findViewById(R.id.sort_hint_tv);

        content_layout = (LinearLayout) view.findViewById(R.id.content_layout);

        setContentView(view);
        // Touches below the content panel's height close the popup. Returning false lets the touch
        // carry on to the grids.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });


        //类别网格列表
        ScrollGridLayoutManager linearLayoutManager1 = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        typeRecycler.setLayoutManager(linearLayoutManager1);
        typeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, RecyclerView.VERTICAL, R.drawable.line_white_10));
        typeConditionAdapter = new DevelopLandTypeConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionClasses());
        typeRecycler.setAdapter(typeConditionAdapter);
        typeConditionAdapter.setCheckBoxClickListener(new DevelopLandTypeConditionAdapter.ChecBoxClickListener() {
            @Override
            public void checkListener(int position) {
                // The view records the new check first, so the redraw that follows shows it.
                developLandListView.checkClassesCondition(position);
                typeConditionAdapter.notifyDataSetChanged();
            }
        });

        //排序网格列表
        if (developLandListView.getConditionSort() != null && developLandListView.getConditionSort().size() != 1) {
            sort_hint_tv.setVisibility(View.VISIBLE);
            // A separate layout manager is needed because a RecyclerView layout manager can be
            // attached to only one RecyclerView.
            ScrollGridLayoutManager linearLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            sortRecycler.setLayoutManager(linearLayoutManager);
            sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, RecyclerView.VERTICAL, R.drawable.line_white_10));
            sortConditionAdapter = new DevelopLandSortConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionSort());
            sortRecycler.setAdapter(sortConditionAdapter);
            sortConditionAdapter.setCheckBoxClickListener(new DevelopLandSortConditionAdapter.ChecBoxClickListener() {
                @Override
                public void checkListener(int position) {
                    developLandListView.checkSortCondition(position);
                    sortConditionAdapter.notifyDataSetChanged();
                }
            });
        } else {
            sort_hint_tv.setVisibility(View.GONE);
        }

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Class and sort are read from the view's current positions, including when the
                // sort grid is hidden; sort is read only when the view has a sort list.
                Integer classes = developLandListView.getConditionClasses().get(developLandListView.getClassesConditionPosition()).getValue();
                // Values sent when the view has no sort list: no order field and desc false.
                String orderField = null;
                boolean desc = false;
                if (developLandListView.getConditionSort() != null) {
                    orderField = developLandListView.getConditionSort().get(developLandListView.getSortConditionPosition()).getValue();
                    desc = developLandListView.getConditionSort().get(developLandListView.getSortConditionPosition()).isDesc();
                }
                developLandListView.moreSelectBack(classes, 0, orderField, desc);
                dismiss();
            }
        });

        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset checks position 0 in both lists and redraws the grids. It sends nothing
                // and keeps the popup open, so the filter changes only on confirm.
                developLandListView.checkClassesCondition(0);
                developLandListView.checkSortCondition(0);
                typeConditionAdapter.notifyDataSetChanged();
                // 排序列表只在有多个排序条件时创建
                if (sortConditionAdapter != null) {
                    sortConditionAdapter.notifyDataSetChanged();
                }
                ToastUtil.showShortToast("已重置!");
            }
        });
    }
}
