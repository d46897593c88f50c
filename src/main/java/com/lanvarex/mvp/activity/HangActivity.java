/*
 * Shows a paged list of land listings that the user can filter, and keeps one query form in step
 * with the user's keyword, district, purpose, time range and trade/sort choices. At start-up it
 * first asks the presenter for the filter conditions. Only when they arrive through
 * getConditionBack is page 1 of the list requested, and results come back through requestDataBack,
 * which replaces the list on page 1 and appends on later pages. Four radio buttons each open a
 * drop-down popup that is built on first use, and the popups call back into the selection methods,
 * each of which resets the form's page index to 1 before requesting again. Keywords travel to and
 * from a separate search screen through sticky EventBus events, and the refresh view drives
 * pull-to-refresh and load-more.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.TimePickerViewDialog;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.HanglistBean;
import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.entity.main.land.PublicitylistBean;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.LandHangListRecyclerAdapter;
import com.lanvarex.mvp.presenter.HangListPresenter;
import com.lanvarex.mvp.presenter.HangListPresenterImpl;
import com.lanvarex.mvp.view.HangListView;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.TimeUtils;
import com.lanvarex.utils.land.LandGardenPopupWindow;
import com.lanvarex.utils.land.LandGardenRegion;
import com.lanvarex.utils.land.LandMorePopupWindow;
import com.lanvarex.utils.land.LandPurposePopupWindow;
import com.lanvarex.utils.land.LandTimePopupWindow;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.RequestFailLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：土地 挂牌
 */
public class HangActivity extends SwipeActivity implements HangListView {

    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.plan_rb)
    RadioButton plan_rb;
    @BindView(R.id.time_rb)
    RadioButton time_rb;
    @BindView(R.id.more_rb)
    RadioButton more_rb;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @BindView(R.id.to_top_img)
    ImageView to_top_img;

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;


    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;

    /**
     * Current search keyword. It starts empty and is filled from a sticky KeyWordsEntity that the
     * search screen posts back.
     */
    private String keyWords="";

    private LandGardenRegion region;
    /**
     * Returned to the popups through returnRegionPosition and returnStreetPosition. Nothing in
     * this class changes either value from 0.
     */
    private int regoinPosition = 0;
    private int streetPosition = 0;
    /**
     * Id of the radio button whose drop-down is meant to be open, or 0 when none is. A second tap
     * on the same button therefore closes the selection instead of reopening it.
     */
    private int OprationId;


    /**
     * Index of the checked entry in the trade list and in the sort list. Passing -1 to
     * tradeCondition or sortCondition leaves no entry checked.
     */
    private int tradeConditionPosition = 0;
    private int sortConditionPosition = 0;
    /**
     * The red arrow marks a filter button that has an active choice, and the grey arrow marks a
     * button back at its default.
     */
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    /**
     * Single query form shared by every list request. Filter values persist across requests, while
     * the page index is reset to 1 on each new search and increased by onLoadMore.
     */
    private LandHangQueryForm landHangQueryForm = new LandHangQueryForm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_list);
        ButterKnife.bind(this);
        // The presenter answers through the HangListView callbacks below, so it must exist before
        // any request is made.
        hangListPresenter = new HangListPresenterImpl(this, this);
        // The activity itself is passed as the refresh listener, which routes pull-down to
        // onRefresh and pull-up to onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关信息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(layoutManager);
        DividerLinearItemDecoration dividerDecoration = new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black);
        data_recycler.addItemDecoration(dividerDecoration);
        // Starts with an empty adapter so the list can lay out before any data arrives.
        // requestDataBack swaps in a new adapter for each non-empty first page.
        landHangListRecyclerAdapter = new LandHangListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(landHangListRecyclerAdapter);

        // keyWords is normally still empty at this point, so the clear icon is usually hidden.
        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }


        // A retry after a failure repeats whichever step has not yet succeeded: the condition
        // request if conditions never arrived, otherwise page 1 of the list with the current
        // keyword.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                if (conditionEntity == null) {
                    hangListPresenter.landHangCondition();
                } else {
                    landHangQueryForm.setIndex(1);
                    landHangQueryForm.setKeyWord(keyWords);
                    hangListPresenter.landHangList(landHangQueryForm);
                }
            }
        });

        data_recycler.addOnScrollListener(onScrollListener);

        // setCompoundDrawables needs a drawable with bounds, so both arrows are given their
        // minimum size once here and then reused by the selection callbacks.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());

        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());


        // Only the conditions are requested here. The first list request follows from
        // getConditionBack, because the condition lists must be ready for the popups and the
        // district defaults.
        hangListPresenter.landHangCondition();
    }

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords="";
        landHangQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            hangListPresenter.landHangCondition();
        } else {
            landHangQueryForm.setIndex(1);
            hangListPresenter.landHangList(landHangQueryForm);
        }
    }

    @OnClick(R.id.search_et)
    void searchClick() {
        EventBus.getDefault().postSticky(new SearchWordsEntity("HangActivity", "hang", keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    /**
     * 回滚到顶部
     */
    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }

    @OnClick({ R.id.back_iv,R.id.iv_searcmap})
    void imgOnClick(ImageView view) {
        switch (view.getId()){
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                // The sticky "hang" entity is posted before the map screen starts, so it is
                // waiting when that screen subscribes.
                EventBus.getDefault().postSticky(new MapHouseEntity("hang"));
                startActivity(new Intent(context, MapHangActivity.class));
                break;
        }

    }

    @OnClick({R.id.city_rb, R.id.plan_rb, R.id.time_rb, R.id.more_rb})
    void onCheckChanged(RadioButton rb) {
        if (rb.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        OprationId = rb.getId();
        switch (rb.getId()) {
            case R.id.city_rb:
                if (landGardenPopupWindow != null && !landGardenPopupWindow.isShowing()) {
                    landGardenPopupWindow.showAsDropDown(radio_group);
                } else {
                    // The district popup is built from the loaded conditions, so a tap before they
                    // arrive is undone and nothing opens.
                    if (conditionEntity == null) {
                        OprationId = 0;
                        radio_group.clearCheck();
                        break;
                    }
                    // The region is built from the district list, which may already carry the "不限"
                    // head entry inserted by conditionArrange.
                    region = new LandGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    landGardenPopupWindow = new LandGardenPopupWindow(region, this);
                    landGardenPopupWindow.showAsDropDown(radio_group);
                    landGardenPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.plan_rb:
                if (landPurposePopupWindow != null && !landPurposePopupWindow.isShowing()) {
                    landPurposePopupWindow.showAsDropDown(radio_group);
                } else {
                    LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                    landPurposePopupWindow = new LandPurposePopupWindow(this);
                    landPurposePopupWindow.showAsDropDown(radio_group);
                    landPurposePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.time_rb:
                if (landTimePopupWindow != null && !landTimePopupWindow.isShowing()) {
                    landTimePopupWindow.showAsDropDown(radio_group);
                } else {
                    landTimePopupWindow = new LandTimePopupWindow(this);
                    landTimePopupWindow.showAsDropDown(radio_group);
                    // timeType records which end of the range is being edited. The callbacks in
                    // choiceTime read it to decide which value to update.
                    landTimePopupWindow.setTimeClickListener(new LandTimePopupWindow.TimeClickListener() {
                        @Override
                        public void startTimeClick() {
                            timeType = 1;
                            choiceTime();
                        }

                        @Override
                        public void endTimeClick() {
                            timeType = 2;
                            choiceTime();
                        }
                    });
                    landTimePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.more_rb:
                if (landMorePopupWindow != null && !landMorePopupWindow.isShowing()) {
                    landMorePopupWindow.showAsDropDown(radio_group);
                } else {
                    landMorePopupWindow = new LandMorePopupWindow(this);
                    landMorePopupWindow.showAsDropDown(radio_group);
                    landMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity keywords = (KeyWordsEntity) event;
            if (keywords.getType().equals("HangActivity")) {
                keyWords = keywords.getKeyWords();
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    landHangQueryForm.setKeyWord(keyWords);
                    landHangQueryForm.setIndex(1);
                    hangListPresenter.landHangList(landHangQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(event);
            }
        }

    }

    /**
     * Shows the back-to-top button once the first visible row is at position 3 or beyond; for
     * example, row 5 shows it and row 2 hides it. Scroll callbacks are ignored until the list has
     * entered the settling state at least once, so layout-time callbacks never show the button.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        boolean isFirst = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst) {
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 2) {
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }
    };

    /**
     * **********挂牌公告*************
     */
    private HangListPresenter hangListPresenter;

    /**
     * 1 while the start date is being picked, 2 for the end date, and 0 before any time picker has
     * been opened.
     */
    private int timeType = 0;


    /**
     * Holds the last non-empty first page. Later pages are appended into its list, which is also
     * the list the current adapter shows.
     */
    private HanglistBean hanglistBean;

    private LandMorePopupWindow landMorePopupWindow;

    private LandPurposePopupWindow landPurposePopupWindow;

    private LandGardenPopupWindow landGardenPopupWindow;

    private LandTimePopupWindow landTimePopupWindow;

    /**
     * Filter conditions from the server. The field is null until getConditionBack runs, and the
     * condition getters below need it to be set.
     */
    private HangConditionBean conditionEntity;

    private LandHangListRecyclerAdapter landHangListRecyclerAdapter;

    @Override
    public void getConditionBack(HangConditionBean conditionBean) {
        conditionEntity = conditionBean;
        if (!conditionEntity.getCondition().getPurpose().get(0).getKey().equals("全部")) {
            conditionEntity.getCondition().getPurpose().add(0, new KeyValueEntity("全部"));
            conditionEntity.getCondition().getSort().add(0, new KeyValueEntity("默认"));
            conditionEntity.getCondition().getTrade().add(0, new KeyValueEntity("全部"));
        }
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));
        landHangQueryForm.setKeyWord(keyWords);
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public void requestDataBack(HanglistBean bean) {
        fail_layout.showFailLayout(false);
        if (landHangQueryForm.getIndex() == 1) {
            // A fresh first page starts at the top, so the to-top button is hidden, and it can
            // load more again.
            to_top_img.setVisibility(View.GONE);
            xrefreshview.setLoadComplete(false);
            // A null hangs list is treated the same as an empty one.
            if (bean.getHangs() == null || bean.getHangs().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                hanglistBean = bean;
                landHangListRecyclerAdapter = new LandHangListRecyclerAdapter(context, hanglistBean.getHangs());
                data_recycler.setAdapter(landHangListRecyclerAdapter);
            }
        } else {
            if (bean.getHangs() == null || bean.getHangs().size() == 0) {
                // An empty later page marks loading as complete. A new first page clears that flag
                // again.
                xrefreshview.setLoadComplete(true);

            } else {
                hanglistBean.getHangs().addAll(bean.getHangs());
                landHangListRecyclerAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void requestDataPublicityBack(PublicitylistBean bean) {

    }

    @Override
    public ArrayList<ItemLandDistrictsInfo> getConditionDistricts() {
        return conditionEntity.getCondition().getDistricts();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionPurpose() {
        return conditionEntity.getCondition().getPurpose();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionTrade() {
        return conditionEntity.getCondition().getTrade();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        return conditionEntity.getCondition().getSort();
    }

    @Override
    public int tradeConditionPosition() {
        return tradeConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }

    @Override
    public void tradeCondition(int position) {
        if (landMorePopupWindow == null) {
            return;
        }
        tradeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getTrade().size(); i++) {
            conditionEntity.getCondition().getTrade().get(i).setCheck(false);
        }
        if (tradeConditionPosition != -1) {
            conditionEntity.getCondition().getTrade().get(tradeConditionPosition).setCheck(true);
        }
        landMorePopupWindow.tradeRecyclerUpdate();
    }

    @Override
    public void sortCondition(int position) {
        if (landMorePopupWindow == null) {
            return;
        }
        sortConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getSort().size(); i++) {
            conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if (sortConditionPosition != -1) {
            conditionEntity.getCondition().getSort().get(sortConditionPosition).setCheck(true);
            conditionEntity.getCondition().getSort().get(sortConditionPosition).setDesc(!conditionEntity.getCondition().getSort().get(sortConditionPosition).isDesc());
        }
        landMorePopupWindow.sortRecyclerUpdate();
    }

    /**
     * When the given district has sub-areas, inserts a name-only "不限" entry at the head of the
     * whole district list. A district with a null or empty sub list leaves the list unchanged.
     */
    public void conditionArrange(ItemLandDistrictsInfo await) {
        if (await.getSub() == null || await.getSub().size() == 0) {
            return;
        }
        ItemLandDistrictsInfo info = new ItemLandDistrictsInfo();
        info.setName("不限");
        conditionEntity.getCondition().getDistricts().add(0, info);
    }

    @Override
    public void districtsSelectBack(ItemLandDistrictsInfo district, String districtName, ItemLandDistrictsInfo street) {
        if (street == null) {
            landHangQueryForm.setCsdm(district.getValue());
            landHangQueryForm.setQxdm("");
            if (!TextUtils.isEmpty(district.getValue())) {
                city_rb.setText(district.getName());
                city_rb.setTextColor(getResources().getColor(R.color.red));
                city_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else {
                city_rb.setText("区域");
                city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        } else {
            if (districtName.equals(street.getName())) {
                landHangQueryForm.setCsdm(street.getValue());
                landHangQueryForm.setQxdm("");
            } else {
                landHangQueryForm.setCsdm(street.getValue());
                landHangQueryForm.setQxdm(district.getValue());
            }
            city_rb.setText(districtName);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        IconMarginUtils.updateRadioMargin(city_rb,city_rb.getText().toString());
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public void purposeSelectBack(KeyValueEntity keyValueEntity) {
        if (!TextUtils.isEmpty(keyValueEntity.getKey()) && keyValueEntity.getKey().equals("全部")) {
            landHangQueryForm.setGhyt("");
            plan_rb.setText("规划用途");
            IconMarginUtils.updateRadioMargin(plan_rb,"规划用途");
            plan_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            plan_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            plan_rb.setText(keyValueEntity.getKey());
            landHangQueryForm.setGhyt(keyValueEntity.getValue());
            IconMarginUtils.updateRadioMargin(plan_rb,keyValueEntity.getKey());

            plan_rb.setTextColor(getResources().getColor(R.color.red));
            plan_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public int returnRegionPosition() {
        return regoinPosition;
    }

    @Override
    public int returnStreetPosition() {
        return streetPosition;
    }

    @Override
    public void timeSelectBack(String startTime, String endTime) {
        landHangQueryForm.setHangStart(startTime);
        landHangQueryForm.setHangEnd(endTime);
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public void RequestError() {
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(String tradeType, String sortField, boolean sortDesc) {
        landHangQueryForm.setJyfs(tradeType);
        landHangQueryForm.setSortField(sortField);
        landHangQueryForm.setSortDesc(sortDesc);
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    /**
     * Opens a year-month-day picker whose clear button empties the date that timeType names. A
     * picked date is formatted as yyyy-MM-dd. A start date is accepted when no end date is set or
     * when compare_date(end, start) holds, and an end date only when compare_date(end, start)
     * holds. A rejected date shows a toast and leaves the dialog open for another choice.
     */
    public void choiceTime() {
        final TimePickerViewDialog dialog = new TimePickerViewDialog(context, TimePickerViewDialog.Type.YEAR_MONTH_DAY, "清除");
        // Adjusts the dialog's window attributes so it sits at the bottom with no horizontal
        // offset.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.gravity = Gravity.BOTTOM;
        dialog.setOnTimeClearListener(new TimePickerViewDialog.OnTimeCancerlListener() {
            @Override
            public void onTimeCancel() {
                if (timeType == 1) {
                    landTimePopupWindow.updateStartTimeValue("");
                } else if (timeType == 2) {
                    landTimePopupWindow.updateEndTimeValue("");
                }
                dialog.dismiss();
            }
        });

        dialog.setOnTimeSelectListener(new TimePickerViewDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (timeType == 1) {
                    if (!TextUtils.isEmpty(landTimePopupWindow.returnEndTimeValue())) {
                        if (TimeUtils.compare_date(landTimePopupWindow.returnEndTimeValue(), time, "yyyy-MM-dd")) {
                            landTimePopupWindow.updateStartTimeValue(time);
                            dialog.dismiss();
                        } else {
                            ToastUtil.showShortToast("不能大于截止时间！");
                        }
                    } else {
                        landTimePopupWindow.updateStartTimeValue(time);
                        dialog.dismiss();
                    }
                } else if (timeType == 2) {
                    if (TimeUtils.compare_date(time, landTimePopupWindow.returnStartTimeValue(), "yyyy-MM-dd")) {
                        landTimePopupWindow.updateEndTimeValue(time);
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShortToast("不能小于开始时间！");
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        landHangQueryForm.setIndex(1);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public void onLoadMore() {
        int index = landHangQueryForm.getIndex();
        index++;
        landHangQueryForm.setIndex(index);
        hangListPresenter.landHangList(landHangQueryForm);
    }

    @Override
    public String getLandType() {
        return "hang";
    }
}
