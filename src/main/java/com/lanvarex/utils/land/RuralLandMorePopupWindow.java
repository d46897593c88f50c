/*
 * Full-screen filter panel for rural land with three grid sections: land type, transfer status and
 * sort order. The selection state lives in the DevelopLandListView, not here. Each check tap tells
 * the view the chosen position and then redraws that grid. The confirm button reads the chosen
 * entry from each list and returns the values through moreSelectBack, and the reset button moves
 * every selection back to position 0. The sort grid is built only when there are two or more sort
 * options, so sortConditionAdapter may stay null and is checked before use.
 */
package com.lanvarex.utils.land;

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
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DevelopLandSortConditionAdapter;
import com.lanvarex.mvp.adapter.DevelopLandTransferConditionAdapter;
import com.lanvarex.mvp.adapter.DevelopLandTypeConditionAdapter;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 农用地更多选项
 */

public class RuralLandMorePopupWindow extends SelfPopupWindow{

    /**
     * The visible panel. Its height marks the line below which a touch closes the window.
     */
    private LinearLayout content_layout;
    private RecyclerView typeRecycler;
    private RecyclerView sortRecycler;
    private RecyclerView transfer_recycler;
    private TextView sure_tv, reset_tv, sort_hint_tv;

    private DevelopLandTransferConditionAdapter transferConditionAdapter;
    private DevelopLandTypeConditionAdapter typeConditionAdapter;
    /**
     * Null when the sort section is not built, so every use must check it first.
     */
    private DevelopLandSortConditionAdapter sortConditionAdapter;

    /**
     * Owns the condition lists and selected positions that all three grids and both buttons read
     * and change.
     */
    private DevelopLandListView developLandListView;

    public RuralLandMorePopupWindow(final DevelopLandListView developLandListView){
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        //设置动画效果
        setAnimationStyle(R.style.PopupAnimation_contrary);

        //设置可获取焦点
        this.setFocusable(true);

        //设置点击窗体外监听，使其消失
        this.setOutsideTouchable(true);

        this.developLandListView = developLandListView;

        View thisView = LayoutInflater.from(LanvaRexApplication.context).
                inflate(R.layout.item_ruralland_more,
                        null, false);

        content_layout = thisView.findViewById(R.id.content_layout);
        typeRecycler = thisView.findViewById(R.id.type_recycler);
        sortRecycler = thisView.findViewById(R.id.sort_recycler);
        transfer_recycler = thisView.findViewById(R.id.transfer_recycler);
        sure_tv = thisView.findViewById(R.id.sure_tv);
        reset_tv = thisView.findViewById(R.id.reset_tv);
        sort_hint_tv = thisView.findViewById(R.id.sort_hint_tv);

        //将布局文件设置给PopuoWindow
        this.setContentView(thisView);

        // Every touch in the window passes through here first. A touch whose y lies below the
        // panel's bottom closes the window: with a panel 800 px tall, a touch at y = 900 dismisses
        // it and one at y = 500 does not. Returning false lets the touch continue to normal
        // handling in both cases.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY()>content_layout.getHeight()){
                    RuralLandMorePopupWindow.this.dismiss();
                }
                return false;
            }
        });


        //种类
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        // Three columns per row; the transfer and sort grids repeat this same setup.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        typeRecycler.setLayoutManager(manager);

        typeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context,
                LinearLayoutManager.VERTICAL,
                R.drawable.line_white_10));

        // The adapter shows the view's class list, so the selection the view records is what the
        // later redraws display.
        typeConditionAdapter = new DevelopLandTypeConditionAdapter(
                LanvaRexApplication.context, developLandListView.getConditionClasses());
        typeRecycler.setAdapter(typeConditionAdapter);

        typeConditionAdapter.setCheckBoxClickListener(new DevelopLandTypeConditionAdapter.ChecBoxClickListener() {
            @Override
            public void checkListener(int position) {
                // The view records the new selection first. notifyDataSetChanged then redraws
                // every cell, so the previous choice is cleared and the new one is shown.
                developLandListView.checkClassesCondition(position);

                typeConditionAdapter.notifyDataSetChanged();
            }
        });


        //流转情况
        ScrollGridLayoutManager manager1 = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        transfer_recycler.setLayoutManager(manager1);

        transfer_recycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context,
                LinearLayoutManager.VERTICAL,
                R.drawable.line_white_10));

        transferConditionAdapter = new DevelopLandTransferConditionAdapter(
                LanvaRexApplication.context, developLandListView.getConditionTransfers());
        transfer_recycler.setAdapter(transferConditionAdapter);

        transferConditionAdapter.setCheckBoxClickListener(new DevelopLandTransferConditionAdapter.ChecBoxClickListener() {
            @Override
            public void checkListener(int position) {
                // Same order as the type grid: the selection is stored in the view, then the whole
                // transfer grid is redrawn.
                developLandListView.checkTransfersCondition(position);

                transferConditionAdapter.notifyDataSetChanged();
            }
        });


        //排序
        if (developLandListView.getConditionSort() == null || developLandListView.getConditionSort().size() == 1){
            // With no sort list, or only one option, there is nothing to choose. The hint is
            // hidden, and the sort grid gets no layout manager, divider or adapter.
            sort_hint_tv.setVisibility(View.GONE);
        }else {
            // With two or more options, the sort grid is built like the other two, and this is the
            // only place its adapter field is set.
            sort_hint_tv.setVisibility(View.VISIBLE);

            ScrollGridLayoutManager
                    manager2 = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            sortRecycler.setLayoutManager(manager2);

            sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.line_white_10));

            sortConditionAdapter = new DevelopLandSortConditionAdapter(
                    LanvaRexApplication.context, developLandListView.getConditionSort());
            sortRecycler.setAdapter(sortConditionAdapter);

            sortConditionAdapter.setCheckBoxClickListener(new DevelopLandSortConditionAdapter.ChecBoxClickListener() {
                @Override
                public void checkListener(int position) {
                    developLandListView.checkSortCondition(position);

                    sortConditionAdapter.notifyDataSetChanged();
                }
            });
        }

        //sure_tv设置监听
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the selected entry from each list by its current position.
                // getConditionSort() is read even when the sort section is hidden; when it is null
                // no sort value is sent. Every position must be inside its list.
                Integer classesValue = developLandListView.getConditionClasses()
                        .get(developLandListView.getClassesConditionPosition()).getValue();
                // Read the same way as the type value, so a transfer position outside its list
                // throws IndexOutOfBoundsException before anything is sent back.
                Integer transferValue = developLandListView.getConditionTransfers()
                        .get(developLandListView.getTransfersConditionPosition()).getValue();
                // Values sent when the sort list is null: no sort key and sortDesc false.
                String sortValue = null;
                boolean sortDesc = false;
                if (developLandListView.getConditionSort() != null) {
                    sortValue = developLandListView.getConditionSort()
                            .get(developLandListView.getSortConditionPosition()).getValue();
                    sortDesc = developLandListView.getConditionSort()
                            .get(developLandListView.getSortConditionPosition()).isDesc();
                }

                // The callback runs before dismiss, so the view gets the filters while the window
                // is still showing.
                developLandListView.moreSelectBack(classesValue, transferValue, sortValue, sortDesc);

                RuralLandMorePopupWindow.this.dismiss();
            }
        });

        // reset_tv设置点击监听
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all three selections in the view to the first entry. Sort is included
                // even when its grid was never built.
                developLandListView.checkClassesCondition(0);
                developLandListView.checkSortCondition(0);
                developLandListView.checkTransfersCondition(0);

                // 排序选项只有一个时不创建排序适配器
                if (sortConditionAdapter != null) {
                    sortConditionAdapter.notifyDataSetChanged();
                }
                // The transfer and type adapters always exist once the constructor finishes, so
                // they are redrawn without a null check.
                transferConditionAdapter.notifyDataSetChanged();
                typeConditionAdapter.notifyDataSetChanged();

                ToastUtil.showShortToast("已重置!");
            }
        });

    }

}
