/*
 * Lists buildings grouped under keys, lets the user search them, and returns the one they pick.
 * onCreate installs the scroll and search listeners and then asks the presenter for data. The
 * getBasicOfficeBuild callback stores that data and fills the RecyclerView, or shows a dialog that
 * closes the screen when the data is empty. Typing collects the matching items into
 * buildingDetailInfos, and the popup can read them through returnSearchInfos. checkBasic tags the
 * chosen item, posts it on EventBus and goes back.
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
import com.lanvarex.mvp.presenter.BasicBuildActivityPresenter;
import com.lanvarex.mvp.presenter.BasicBuildActivityPresenterImpl;
import com.lanvarex.mvp.view.BasicBuildActivityView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.SelfRxDialog;
import com.lanvarex.widget.popupwindow.BasicBuildPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择基础楼盘
 */
public class BasicBuildActivity extends SwipeActivity implements BasicBuildActivityView {

    /**
     * The popup anchors to this layout when it is shown.
     */
    @BindView(R.id.top_layout)
    LinearLayout top_layout;

    @BindView(R.id.basic_recyclerview)
    RecyclerView basic_recyclerview;

    @BindView(R.id.search_et)
    ClearableEditText search_et;

    /**
     * Shows the key of the group at the first visible row; it stays in its layout state until data
     * arrives.
     */
    @BindView(R.id.region_tv)
    TextView region_tv;

    //建筑信息
    private HouseBuildingInfo buildingInfo = new HouseBuildingInfo();

    //搜索结果楼盘信息
    private List<ItemHouseBuildingDetailInfo> buildingDetailInfos;

    /**
     * Created after initView, so the listeners exist before any data is loaded.
     */
    private BasicBuildActivityPresenter buildActivityPresenter;

    /**
     * Created on the first search that has matches and reused for later searches.
     */
    private BasicBuildPopupWindow buildPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_list);
        ButterKnife.bind(this);
        initView();
        buildActivityPresenter = new BasicBuildActivityPresenterImpl(this, this);
        buildActivityPresenter.getBasicOfficeBuild();
    }

    @Override
    public void initView() {
        //Recyclerview scroll listener
        basic_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible adapter position is used directly as an index into getData(),
                // so the adapter's rows are treated as one-to-one with the groups.
                int postion = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                region_tv.setText(buildingInfo.getData().get(postion).getKey());
            }
        });
        //置入EditText监听
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchStr = s.toString();
                // Clearing the field only dismisses a popup that is showing; it does not reset
                // buildingDetailInfos.
                if (TextUtils.isEmpty(searchStr)) {
                    if (buildPopupWindow != null && buildPopupWindow.isShowing()) {
                        buildPopupWindow.dismiss();
                    }
                } else {
                    // A new list is built on every change. It collects every item in every group
                    // whose getPy() contains the typed text as a case-sensitive substring; for
                    // example, "ab" matches "xabc" but not "xAbc".
                    buildingDetailInfos = new ArrayList<>();
                    for (int i = 0; i < buildingInfo.getData().size(); i++) {
                        for (int j = 0; j < buildingInfo.getData().get(i).getValue().size(); j++) {
                            ItemHouseBuildingDetailInfo detailInfo = buildingInfo.getData().get(i).getValue().get(j);
                            if (detailInfo.getPy().contains(searchStr)) {
                                buildingDetailInfos.add(detailInfo);
                            }
                        }
                    }
                    // show is called on every search that has matches, whether the popup was just
                    // created or reused; a search with no matches dismisses it instead.
                    if (buildingDetailInfos.size() > 0) {
                        if (buildPopupWindow == null) {
                            buildPopupWindow = new BasicBuildPopupWindow(context, BasicBuildActivity.this);
                            buildPopupWindow.show(top_layout);
                        } else {
                            buildPopupWindow.show(top_layout);
                        }
                    } else {
                        if (buildPopupWindow != null && buildPopupWindow.isShowing()) {
                            buildPopupWindow.dismiss();
                        }
                    }

                }
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.back_iv)
    void finishActivity() {
        onBackPressed();
    }

    @Override
    public void getBasicOfficeBuild(HouseBuildingInfo buildingInfo) {
        // Replaces the default empty instance, so the scroll and search listeners now read the
        // loaded data.
        this.buildingInfo = buildingInfo;
        // An empty list shows a dialog with no cancel button that does not close on an outside
        // tap; its confirm button leaves the screen.
        if (buildingInfo.getData().size() > 0) {
            region_tv.setText(buildingInfo.getData().get(0).getKey());
            region_tv.setVisibility(View.VISIBLE);
            // The adapter receives the grouped data and this activity as its callback.
            BasicBuildAdapter adapter = new BasicBuildAdapter(context, buildingInfo.getData(), this);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            basic_recyclerview.setLayoutManager(manager);
            basic_recyclerview.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL,
                    R.drawable.line_black));
            basic_recyclerview.setAdapter(adapter);
        } else {
            SelfRxDialog selfRxDialog = new SelfRxDialog(context);
            selfRxDialog.setCanceledOnTouchOutside(false);
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("该区暂无楼盘信息！");
            selfRxDialog.setGoneCancel(true);
            selfRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            selfRxDialog.show();
        }
    }

    //选中楼盘后回传
    @Override
    public void checkBasic(ItemHouseBuildingDetailInfo detailInfo) {
        // The same object is tagged "officebuild", posted on the default EventBus, and the screen
        // is then closed.
        detailInfo.setType("officebuild");
        EventBus.getDefault().post(detailInfo);
        onBackPressed();
    }

    @Override
    public List<ItemHouseBuildingDetailInfo> returnSearchInfos() {
        // Returns the list from the most recent search; it stays null until something has been
        // typed.
        return buildingDetailInfos;
    }
}
