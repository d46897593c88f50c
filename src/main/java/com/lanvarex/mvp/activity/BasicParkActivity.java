/*
 * Screen for choosing a park from a list grouped under keys. onCreate binds the views, wires the
 * listeners and asks the presenter for data. getBasicPark shows the groups in a RecyclerView, or
 * shows a dialog that leaves the screen when there are none. Typing filters every item of every
 * group by its py text, and the matches go to a popup that reads them back through
 * returnSearchInfos. Choosing an item in checkBasic posts it on the EventBus and closes the
 * screen. buildingInfo is shared by the list label, the search filter and getBasicPark, which
 * replaces it.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.HouseBuildingInfo;
import com.lanvarex.http.entity.member.ItemHouseBuildingDetailInfo;
import com.lanvarex.http.entity.member.ItemHouseBuildingInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.BasicBuildAdapter;
import com.lanvarex.mvp.presenter.BasicParkActivityPresenter;
import com.lanvarex.mvp.presenter.BasicParkActivityPresenterImpl;
import com.lanvarex.mvp.view.BasicParkActivityView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.SelfRxDialog;
import com.lanvarex.widget.popupwindow.BasicBuildPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择园区
 */

public class BasicParkActivity extends SwipeActivity implements BasicParkActivityView {


    @BindView(R.id.basic_recyclerview)   //列表
    RecyclerView basic_recyclerview;

    @BindView(R.id.region_tv)      //当前分组的key
    TextView region_tv;

    @BindView(R.id.search_et)      //搜索框
    ClearableEditText search_et;

    /**
     * Anchor view the search popup is shown against.
     */
    @BindView(R.id.top_layout)
    LinearLayout top_layout;

    private BasicParkActivityPresenter buildActivityPresenter;

    /**
     * Starts as a fresh object and is replaced by whatever getBasicPark receives.
     */
    private HouseBuildingInfo buildingInfo = new HouseBuildingInfo();      //所有的列表信息
    private BasicBuildPopupWindow buildPopupWindow;                      //搜索框弹出框
    /**
     * A new list is built on each non-empty search; clearing the box leaves the last results in
     * place.
     */
    private List<ItemHouseBuildingDetailInfo> buildingDetailInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_list);
        // Must follow setContentView so the views exist, and precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
        // Created after initView so the listeners exist before the data request starts.
        buildActivityPresenter = new BasicParkActivityPresenterImpl(this,this);
        buildActivityPresenter.getBasicPark();
    }

    @Override
    public void initView(){
        search_et.setHint("园区名称");     //设置搜索框的hint 字样
        basic_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on scroll state changes, such as start, settle and stop, not on every
                // scrolled pixel; the cast relies on the LinearLayoutManager set in getBasicPark.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();  //第一个可见position
                // The first visible position is used directly as an index into getData, e.g.
                // position 2 shows the third group's key, so it relies on the adapter showing one
                // row per group.
                region_tv.setText(buildingInfo.getData().get(firstVisibleItemPosition).getKey());
            }
        });

        //文本变动事件
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // An empty box only hides an open popup; no filtering is done.
                if (TextUtils.isEmpty(str)){   //判断是否为空
                    if (buildPopupWindow !=null){
                        if (buildPopupWindow.isShowing())   //关闭正在显示的popupWindow
                            buildPopupWindow.dismiss();
                    }
                    return;    //如果为空，则 直接返回
                }else{
                    buildingDetailInfos = new ArrayList<>();
                }
                // Scans every item of every group with String.contains, which is case-sensitive:
                // typing "ab" keeps items whose py holds "ab" anywhere.
                for (int i = 0;i<buildingInfo.getData().size();i++){
                    for (int j=0;j<buildingInfo.getData().get(i).getValue().size();j++){
                        ItemHouseBuildingDetailInfo info = buildingInfo.getData().get(i).getValue().get(j);
                        if (info.getPy().contains(str))  //判断楼盘value 中的拼音是否包含 搜索内容
                            buildingDetailInfos.add(info);
                    }
                }
                if (buildingDetailInfos.size()>0){
                    // The popup is made once and then reused, and show is called again for each
                    // search with matches.
                    if (buildPopupWindow ==null) {
                        buildPopupWindow = new BasicBuildPopupWindow(context, BasicParkActivity.this);
                        buildPopupWindow.show(top_layout);    //显示popupwindow
                    }else{
                        buildPopupWindow.show(top_layout);    //显示popupwindow
                    }
                }else{
                    // With no matches the popup is hidden, but buildingDetailInfos keeps the new
                    // empty list.
                    if (buildPopupWindow !=null){
                        if (buildPopupWindow.isShowing())   //没有匹配结果时关闭popupWindow
                            buildPopupWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 关闭本界面
     */
    @OnClick(R.id.back_iv)
    void finishActivity(){
        onBackPressed();
    }

    @Override
    public void getBasicPark( HouseBuildingInfo info){
        // Stored even when empty, so later searches then match nothing.
        buildingInfo = info;
        if (info.getData().size()>0) {
            region_tv.setText(info.getData().get(0).getKey());        //默认第一组 展示key值
            region_tv.setVisibility(View.VISIBLE);
            // The adapter gets the groups and this activity as its view.
            BasicBuildAdapter adapter = new BasicBuildAdapter(context, info.getData(), this);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);   //列表竖向排列
            basic_recyclerview.setLayoutManager(manager);
            //设置分割线
            basic_recyclerview.addItemDecoration(new DividerLinearItemDecoration(context,LinearLayoutManager.VERTICAL,R.drawable.line_black));
            basic_recyclerview.setAdapter(adapter);
        }else{
            SelfRxDialog dialog = new SelfRxDialog(context);    //退出框
            dialog.setTitle("提示");
            dialog.setContent("该区暂无园区信息！");
            // With outside touches ignored and cancel hidden, the sure button is the only way out,
            // and it leaves the screen.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setGoneCancel(true);
            dialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            dialog.show();
        }

    }

    @Override
    public void checkBasic(ItemHouseBuildingDetailInfo info){
        // Marks the chosen item as a park before handing it to EventBus subscribers.
        info.setType("park");    //赋值 类型为park
        // Posted before onBackPressed, so the item is sent before the screen starts closing.
        EventBus.getDefault().post(info);
        //关闭本界面
        onBackPressed();
    }

    @Override
    public List<ItemHouseBuildingDetailInfo> returnSearchInfos() {
        // Null until the first non-empty search; afterwards the latest search result, which stays
        // in place after the box is cleared.
        return buildingDetailInfos;
    }
}
