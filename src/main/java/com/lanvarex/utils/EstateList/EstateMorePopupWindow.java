/*
 * Builds a full-screen "more" filter popup with three three-column choice grids: property type,
 * transaction mode and sort order. Each grid's adapter shows the list view's condition list. A tap
 * records the choice in the list view and redraws that grid, so the selection lives in
 * EstateListView rather than in the popup. The confirm button reads the chosen positions back and
 * passes their values to moreSelectBack. Reset selects the first entry of each grid without
 * closing. The sort grid is built only when the sort list has more than one entry.
 */
package com.lanvarex.utils.EstateList;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DevelopLandSortConditionAdapter;
import com.lanvarex.mvp.adapter.DevelopLandTypeConditionAdapter;
import com.lanvarex.mvp.view.EstateListView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能：楼盘列表 更多 筛选窗口
 */

public class EstateMorePopupWindow extends SelfPopupWindow
{
    private RecyclerView propertyTypeRecycler;              //物业类型
    private RecyclerView transactionModeRecycler;           //交易方式
    private RecyclerView sortRecycler;                      //排序方式
    /**
     * Heading of the sort section, hidden when the sort list is null or has a single entry.
     */
    private TextView sort_hint_tv;

    private TextView sure_tv;
    private TextView reset_tv;
    private LinearLayout content_layout;

    private EstateListView estateListView;
    private DevelopLandTypeConditionAdapter propertyTypeConditionAdapter;
    private DevelopLandTypeConditionAdapter transactionModeConditionAdapter;
    /**
     * Left null when the sort grid is skipped; the reset handler checks for that.
     */
    private DevelopLandSortConditionAdapter sortConditionAdapter;

    public EstateMorePopupWindow(final EstateListView listView)
    {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());                                                // 设置背景
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);                                                                         //设置可以获取焦点
        setOutsideTouchable(true);                                                                  //设置可以触摸弹出框以外的区域
        this.estateListView = listView;

        //绑定 XML
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_estate_more, null, false);
        propertyTypeRecycler = (RecyclerView) view.findViewById(R.id.property_type_recycler);
        transactionModeRecycler = (RecyclerView) view.findViewById(R.id.transaction_mode_recycler);
        sortRecycler = (RecyclerView) view.findViewById(R.id.sort_recycler);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        reset_tv = (TextView) view.findViewById(R.id.reset_tv);
        sort_hint_tv = (TextView) view.findViewById(R.id.sort_hint_tv);
        content_layout = (LinearLayout) view.findViewById(R.id.content_layout);

        setContentView(view);

        // 弹出窗口触摸事件
        this.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touches below the content panel's height, in the popup's own coordinates, close
                // it. Returning false lets taps inside the panel reach the grids.
                if (event.getY() <= content_layout.getHeight())
                {
                    // 点击内容区域，不处理
                } else
                {
                    dismiss();
                }
                return false;
            }
        });


        //RecyclerView
        //1、物业类型
        ScrollGridLayoutManager propertyTypeManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        propertyTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        propertyTypeRecycler.setLayoutManager(propertyTypeManager);
        propertyTypeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        propertyTypeConditionAdapter = new DevelopLandTypeConditionAdapter(LanvaRexApplication.context, listView.getConditionTyped());
        propertyTypeRecycler.setAdapter(propertyTypeConditionAdapter);
        propertyTypeConditionAdapter.setCheckBoxClickListener(new DevelopLandTypeConditionAdapter.ChecBoxClickListener()
        {
            @Override
            public void checkListener(int position)
            {
                // The list view stores the new choice, and notifyDataSetChanged rebinds every cell
                // from that updated state.
                listView.checkTypedCondition(position);
                propertyTypeConditionAdapter.notifyDataSetChanged();
            }
        });

        //2、交易方式
        ScrollGridLayoutManager transactionModeManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        transactionModeManager.setOrientation(LinearLayoutManager.VERTICAL);
        transactionModeRecycler.setLayoutManager(transactionModeManager);
        transactionModeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        transactionModeConditionAdapter = new DevelopLandTypeConditionAdapter(LanvaRexApplication.context, listView.getConditionTrades());
        transactionModeRecycler.setAdapter(transactionModeConditionAdapter);
        transactionModeConditionAdapter.setCheckBoxClickListener(new DevelopLandTypeConditionAdapter.ChecBoxClickListener()
        {
            @Override
            public void checkListener(int position)
            {
                // Same pattern as the property grid, applied to the trade list and its own stored
                // position.
                listView.checkTradesCondition(position);
                transactionModeConditionAdapter.notifyDataSetChanged();
            }
        });

        //3、排序
        if (listView.getConditionSort() == null || listView.getConditionSort().size() == 1)
        {
            sort_hint_tv.setVisibility(View.GONE);
        } else
        {
            sort_hint_tv.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager sortManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
            sortManager.setOrientation(LinearLayoutManager.VERTICAL);
            sortRecycler.setLayoutManager(sortManager);
            sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
            sortConditionAdapter = new DevelopLandSortConditionAdapter(LanvaRexApplication.context, listView.getConditionSort());
            sortRecycler.setAdapter(sortConditionAdapter);
            sortConditionAdapter.setCheckBoxClickListener(new DevelopLandSortConditionAdapter.ChecBoxClickListener()
            {
                @Override
                public void checkListener(int position)
                {
                    listView.checkSortCondition(position);
                    sortConditionAdapter.notifyDataSetChanged();
                }
            });
        }


        //条件选择结果
        sure_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Positions come from the list view, so they reflect both grid taps and resets.
                // What is sent is each entry's value, not its index.
                Integer propertyType = listView.getConditionTyped().get(listView.getTypeConditionPosition()).getValue();         //物业类型
                Integer tradeMode = listView.getConditionTrades().get(listView.getTradeConditionPosition()).getValue();     //交易方式
                String sortValue = null;         //排序方式
                boolean desc = false;      //是否倒序排列
                // Only a null sort list leaves sortValue null and desc false. A one-option list,
                // whose grid was never shown, still supplies that option's value and direction
                // here.
                if (listView.getConditionSort() != null)
                {
                    sortValue = listView.getConditionSort().get(listView.getSortConditionPosition()).getValue();
                    desc = listView.getConditionSort().get(listView.getSortConditionPosition()).isDesc();
                }
                listView.moreSelectBack(propertyType, tradeMode, sortValue, desc);
                dismiss();
            }
        });



        //条件选择重置
        reset_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Position 0 is used as each list's default. The state is changed in the list view
                // only; nothing goes to moreSelectBack until the confirm button is pressed.
                listView.checkTypedCondition(0);
                listView.checkTradesCondition(0);
                // This call runs even when the sort grid was skipped; only the redraw below
                // depends on the adapter existing.
                listView.checkSortCondition(0);

                propertyTypeConditionAdapter.notifyDataSetChanged();
                transactionModeConditionAdapter.notifyDataSetChanged();
                // 排序条件不足时不创建排序适配器
                if (sortConditionAdapter != null)
                {
                    sortConditionAdapter.notifyDataSetChanged();
                }

                // The popup stays open after a reset, so the user can choose again before
                // confirming.
                ToastUtil.showShortToast("已重置!");
            }
        });
    }
}
