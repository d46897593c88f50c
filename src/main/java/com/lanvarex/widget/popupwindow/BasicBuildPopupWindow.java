/*
 * Shows a full-screen search popup listing the search entries that a CheckBasicView supplies. The
 * constructor inflates the layout once and sets up the window, including keyboard handling. Each
 * call to show builds a fresh adapter from the view's current search data and drops the window
 * below the anchor. The same CheckBasicView serves as the data source and is also handed to the
 * adapter.
 */
package com.lanvarex.widget.popupwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.adapter.BasicBuildSearchAdapter;
import com.lanvarex.mvp.view.CheckBasicView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

/**
 *@ClassName:BasicBuildPopupWindow.java
 * @ClassUse : 国土 基本建设 查询界面 Popupwindow
 **/
public class BasicBuildPopupWindow extends PopupWindow {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 查询界面view，提供搜索数据
     */
    private CheckBasicView basicBuildActivityView;
    /**
     * 搜索界面RecycleView
     */
    private RecyclerView recyclerView;
    /**
     * 搜索Adapter
     */
    private BasicBuildSearchAdapter basicBuildDetailAdapter;

    /**
     * @param context                  内容上下文环境
     * @param basicBuildActivityView   提供搜索数据的查询界面view
     * @ClassUse 构造方法---初始化BasicBuildActivityView
     */
    public BasicBuildPopupWindow(Context context, CheckBasicView basicBuildActivityView) {
        super();
        this.context = context;
        this.basicBuildActivityView = basicBuildActivityView;
        // The null root fits a popup, which has no parent to attach to, so the layout params of
        // the inflated root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basic_search,null);
        recyclerView = (RecyclerView)view.findViewById(R.id.search_recycler);
        setContentView(view);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(null);
        // With MATCH_PARENT on both sides, showAsDropDown lets the window take up the space below
        // the anchor.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        /**弹出窗口需要输入法，软键盘弹出时调整布局*/
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the keyboard does not
        // cover the list.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * @param view   PopupWindow弹出位置的锚点view
     * @ClassUse PopupWindows显示在锚点view底部
     */
    public void show(View view){
        // A new adapter is built on every show, so the list reflects whatever returnSearchInfos
        // returns at that moment rather than the data from an earlier call.
        basicBuildDetailAdapter = new BasicBuildSearchAdapter(context,basicBuildActivityView.returnSearchInfos(),basicBuildActivityView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is replaced on each call, but the decoration is not, which is why the
        // count check below exists.
        recyclerView.setLayoutManager(linearLayoutManager);
        // The same list is shown again on every edit, so its divider is added only the first time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        }
        recyclerView.setAdapter(basicBuildDetailAdapter);
        basicBuildDetailAdapter.notifyDataSetChanged();
        // The popup's top-left corner is placed at the anchor's bottom-left corner.
        this.showAsDropDown(view);
    }

}
