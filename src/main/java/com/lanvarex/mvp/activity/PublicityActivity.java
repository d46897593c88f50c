/*
 * Shows a paged list of land publicity records and lets the user narrow it by region, land
 * purpose, time range, trade type and sort order, each chosen in a dropdown popup under the radio
 * group. onCreate sets up the views and asks the presenter for the filter conditions.
 * getConditionBack stores them, adds default entries and requests page 1. Each filter callback
 * writes into the one shared publicityQueryForm, resets its page index to 1 and asks the presenter
 * again. requestDataPublicityBack replaces the list for page 1 and appends for later pages.
 * Keywords travel to and from the search screen as sticky EventBus events.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.land.PublicitylistBean;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.LandPublicityListRecyclerAdapter;
import com.lanvarex.mvp.presenter.PublicityListPresenter;
import com.lanvarex.mvp.presenter.PublicityListPresenterImpl;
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
 * Implements HangListView, whose callbacks the presenter and the land popups call: results,
 * errors, condition lists, selection positions and the filter choices.
 */
public class PublicityActivity extends SwipeActivity implements HangListView {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.plan_rb)
    RadioButton plan_rb;
    @BindView(R.id.time_rb)
    RadioButton time_rb;
    @BindView(R.id.more_rb)
    RadioButton more_rb;
    @BindView(R.id.to_top_img)
    ImageView to_top_img;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;

    /**
     * Mirrors the text in the search box; an empty value means no keyword filter. It is set from a
     * sticky KeyWordsEntity and cleared by clearKeyWords.
     */
    private String keyWords = "";

    /**
     * Holds the page-1 result whose publicities list the adapter displays; later pages are
     * appended to this same list, so it must be set before a load-more reply arrives.
     */
    private PublicitylistBean hanglistBean;
    private LandPublicityListRecyclerAdapter landHangListRecyclerAdapter;
    /**
     * Id of the radio button whose popup is currently open, or 0 when none is; lets a second tap
     * on the same button act as a toggle that closes it.
     */
    private int OprationId;

    private LandGardenRegion region;
    private LandGardenPopupWindow landGardenPopupWindow;
    private LandPurposePopupWindow landPurposePopupWindow;
    private LandTimePopupWindow landTimePopupWindow;
    private LandMorePopupWindow landMorePopupWindow;

    /**
     * Returned unchanged to the popups through returnRegionPosition and returnStreetPosition.
     */
    private int regoinPosition = 0;                        //大区的选中下标
    private int streetPosition = 0;                              //街道的选中下标
    /**
     * Updated by tradeCondition and sortCondition; -1 means no entry is checked.
     */
    private int tradeConditionPosition = 0;                  //交易方式筛选条件的选中位置
    private int sortConditionPosition = 0;                  //排序方式筛选条件的选中位置
    /**
     * Red arrow for a filter button with an active choice; the grey one marks a button back at its
     * default.
     */
    private Drawable iconRightArea; //right drawable icon
    private Drawable iconRightAreaGrey; //right drawable icon
    private PublicityListPresenter hangListPresenter;
    /**
     * Null until getConditionBack runs; reload, keyword clearing and the region popup check it
     * before using the condition lists.
     */
    private HangConditionBean conditionEntity;

    /**
     * Single mutable query shared by every filter; its index is the page number, which is 1 for a
     * fresh query and incremented by onLoadMore.
     */
    private LandPublicityQueryForm publicityQueryForm = new LandPublicityQueryForm();     //筛选条件的类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_list);
        ButterKnife.bind(this);
        // The presenter receives this activity twice and reports back through the HangListView
        // callbacks below.
        hangListPresenter = new PublicityListPresenterImpl(this,this);
        // The activity is passed as the listener, so pull-down ends up in onRefresh and pull-up in
        // onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);//设置刷新
        RefreshViewUtil.setEmptyView(context, xrefreshview,R.layout.item_words_empty,"暂无相关信息");
        time_rb.setText("成交时间");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
        // Starts with an empty list; requestDataPublicityBack swaps in a new adapter once page 1
        // arrives.
        landHangListRecyclerAdapter = new LandPublicityListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(landHangListRecyclerAdapter);
        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }
        // Retries from the step that failed: if the conditions never loaded, it reloads them, and
        // getConditionBack then requests the list; otherwise it re-requests page 1 with the
        // current keyword.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                if (conditionEntity == null) {
                    hangListPresenter.landHangCondition();
                } else {
                    publicityQueryForm.setIndex(1);              //查询条件的下标
                    publicityQueryForm.setKeyWord(keyWords);
                    hangListPresenter.landHangList(publicityQueryForm);
                }
            }
        });
        data_recycler.addOnScrollListener(onScrollListener);
        // setCompoundDrawables draws a drawable at the bounds it already has, so both arrows get
        // their intrinsic size here before the filter callbacks use them.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());
        // Starts the load chain: conditions first, then page 1 from getConditionBack.
        hangListPresenter.landHangCondition();
    }

    /**
     * Clears the keyword in the view, the field and the form, then reloads page 1, or the
     * conditions if they are not loaded yet, using the same branching as the fail-layout reload.
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        publicityQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            hangListPresenter.landHangCondition();
        } else {
            publicityQueryForm.setIndex(1);
            hangListPresenter.landHangList(publicityQueryForm);
        }
    }

    /**
     * The keyword is posted sticky so the search screen can read it after it starts; the
     * "PublicityActivity" tag comes back as the type checked in onEventSticky.
     */
    @OnClick(R.id.search_et)
    void searchClick() {
        //传递给去搜索界面的关键字
        EventBus.getDefault().postSticky(new SearchWordsEntity("PublicityActivity", "publicity",keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    //滑动监听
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
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = llm.findFirstVisibleItemPosition();  //获取第一个可见view的位置
                if (firstItem > 2) {
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }
    };


    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }


    /**
     * Before opening the map screen, the map button posts a sticky MapHouseEntity tagged
     * "publicity".
     */
    @OnClick({R.id.back_iv, R.id.iv_searcmap})
    void imgOnClick(ImageView img) {
        switch (img.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                EventBus.getDefault().postSticky(new MapHouseEntity("publicity"));
                startActivity(new Intent(context, MapPublicityActivity.class));
                break;
        }
    }

    /**
     * Tapping the button whose popup is already open closes the selection: OprationId is reset to
     * 0 and the group is unchecked. Any other button is recorded as the open one, and then its
     * popup is either reshown or newly built.
     */
    @OnClick({R.id.city_rb, R.id.plan_rb, R.id.time_rb, R.id.more_rb})
    void onCheckChanged(RadioButton radioButton) {
        if (radioButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        } else {
            OprationId = radioButton.getId();
        }
        switch (radioButton.getId()) {
            case R.id.city_rb:
                // The region popup is built from conditionEntity's districts. If the conditions
                // have not arrived yet, the button is unchecked again and nothing is shown.
                if (landGardenPopupWindow != null && !landGardenPopupWindow.isShowing()) {
                    landGardenPopupWindow.showAsDropDown(radio_group);
                } else if (conditionEntity == null) {
                    OprationId = 0;
                    radio_group.clearCheck();
                } else {
                    region = new LandGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    landGardenPopupWindow = new LandGardenPopupWindow(region, PublicityActivity.this);
                    landGardenPopupWindow.showAsDropDown(radio_group);
                    // Resetting OprationId on dismiss means the next tap on the same button opens
                    // the popup again rather than being treated as a close.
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
                    landPurposePopupWindow = new LandPurposePopupWindow(PublicityActivity.this);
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
                    landTimePopupWindow = new LandTimePopupWindow(PublicityActivity.this);
                    landTimePopupWindow.showAsDropDown(radio_group);
                    // timeType is set before choiceTime so the date dialog's callbacks know
                    // whether they edit the start or the end value.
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
                    landMorePopupWindow = new LandMorePopupWindow(PublicityActivity.this);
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


    /**
     * Shows the fail layout; its reload listener from onCreate performs the retry.
     */
    @Override
    public void RequestError() {
        fail_layout.showFailLayout(true);
    }


    /**
     * ==========================================
     * ============EventBus关键字=================
     * ===========================================
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Only KeyWordsEntity events typed "PublicityActivity" are handled here.
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity entity = (KeyWordsEntity) event;
            if (entity.getType().equals("PublicityActivity")) {
                keyWords = entity.getKeyWords();
                // The views are bound only after onCreate. If the event arrives before that, just
                // keyWords is stored, and onCreate and getConditionBack pick it up later.
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    publicityQueryForm.setKeyWord(keyWords);
                    publicityQueryForm.setIndex(1);
                    hangListPresenter.landHangList(publicityQueryForm);
                }
                // Removing the sticky event stops it from being delivered again on the next
                // registration.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }

    }


    /**
     * ==========================================
     * ================数据加载======================
     * ===========================================
     */
    @Override
    public void requestDataBack(HanglistBean hanglistBean) {

    }

    /**
     * The parameter shadows the field, hence the explicit this on the field. With page index 1, a
     * non-empty result replaces the adapter, while an empty one only turns on the empty view. On
     * later pages, an empty result marks loading as complete; otherwise rows are appended to the
     * list the adapter already shares. For example, 10 rows on page 1 plus 10 on page 2 gives 20.
     */
    @Override
    public void requestDataPublicityBack(PublicitylistBean hanglistBean) {
        fail_layout.showFailLayout(false);
        if (publicityQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            if (hanglistBean.getPublicities() == null || hanglistBean.getPublicities().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                this.hanglistBean = hanglistBean;
                landHangListRecyclerAdapter = new LandPublicityListRecyclerAdapter(context, this.hanglistBean.getPublicities());
                data_recycler.setAdapter(landHangListRecyclerAdapter);
            }
        } else {
            if (hanglistBean.getPublicities() == null || hanglistBean.getPublicities().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else {
                this.hanglistBean.getPublicities().addAll(hanglistBean.getPublicities());
                landHangListRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * ==========================================
     * ============调用条件条件加载=================
     * ===========================================
     */
    @Override
    public void getConditionBack(HangConditionBean condition) {
        // Expects non-empty purpose and districts lists, since element 0 of each is read.
        conditionEntity = condition;
        // The "全部" check keeps the defaults from being prepended twice. A purpose list [A, B]
        // becomes [全部, A, B], and sort and trade gain "默认" and "全部" at the front.
        if (!conditionEntity.getCondition().getPurpose().get(0).getKey().equals("全部")) {
            conditionEntity.getCondition().getPurpose().add(0, new KeyValueEntity("全部"));
            conditionEntity.getCondition().getSort().add(0, new KeyValueEntity("默认"));
            conditionEntity.getCondition().getTrade().add(0, new KeyValueEntity("全部"));
        }
        //开始重新整理分区街道的条件
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));
        publicityQueryForm.setKeyWord(keyWords);
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }

    @Override
    public String getLandType() {
        return "hang";
    }

    /**
     * These getters are read by the popups and dereference conditionEntity, so they are only valid
     * after getConditionBack has run.
     */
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

    /**
     * Ignored until the More popup exists. It unchecks every trade entry, checks the one at
     * position unless it is -1, and then has the popup redraw its trade list.
     */
    @Override
    public void tradeCondition(int position) {
        if (landMorePopupWindow == null) {
            return;
        }
        this.tradeConditionPosition = position;
        for (int k = 0; k < conditionEntity.getCondition().getTrade().size(); k++) {
            conditionEntity.getCondition().getTrade().get(k).setCheck(false);
        }
        if (this.tradeConditionPosition != -1) {
            conditionEntity.getCondition().getTrade().get(this.tradeConditionPosition).setCheck(true);
        }
        landMorePopupWindow.tradeRecyclerUpdate();
    }

    /**
     * Works like tradeCondition, but also flips the chosen entry's desc flag on each selection.
     * Picking the same sort twice from false gives true and then false.
     */
    @Override
    public void sortCondition(int position) {
        if (landMorePopupWindow == null) {
            return;
        }
        this.sortConditionPosition = position;
        for (int k = 0; k < conditionEntity.getCondition().getSort().size(); k++) {
            conditionEntity.getCondition().getSort().get(k).setCheck(false);
        }
        if (this.sortConditionPosition != -1) {
            conditionEntity.getCondition().getSort().get(this.sortConditionPosition).setCheck(true);
            conditionEntity.getCondition().getSort().get(this.sortConditionPosition).setDesc(!conditionEntity.getCondition().getSort().get(this.sortConditionPosition).isDesc());
        }
        landMorePopupWindow.sortRecyclerUpdate();
    }

    /**
     * When the given district has sub entries, inserts a name-only "不限" entry at the front of the
     * top-level districts list; its value is left unset.
     */
    public void conditionArrange(ItemLandDistrictsInfo districtInfo) {
        if (districtInfo.getSub() != null && districtInfo.getSub().size() != 0) {
            ItemLandDistrictsInfo streetInfo = new ItemLandDistrictsInfo();
            streetInfo.setName("不限");
            conditionEntity.getCondition().getDistricts().add(0, streetInfo);
        }
    }

    /**
     * With no street, only the district is applied: csdm gets its value and qxdm is cleared. An
     * empty value, which TextUtils.isEmpty also treats as null, resets the button to grey "区域".
     * With a street, csdm always takes the street's value; qxdm takes the district's value unless
     * namesString equals the street's name, in which case it is cleared. Either way page 1 is
     * requested.
     */
    @Override
    public void districtsSelectBack(ItemLandDistrictsInfo district, String namesString, ItemLandDistrictsInfo streetInfo) {
        if (streetInfo == null) {
            publicityQueryForm.setCsdm(district.getValue());
            publicityQueryForm.setQxdm("");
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
            //判断当前的名字是不是市名
            if (namesString.equals(streetInfo.getName())) {
                publicityQueryForm.setCsdm(streetInfo.getValue());
                publicityQueryForm.setQxdm("");
            } else {
                publicityQueryForm.setCsdm(streetInfo.getValue());
                publicityQueryForm.setQxdm(district.getValue());
            }
            city_rb.setText(namesString);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }

    /**
     * Choosing "全部" clears the tdyt filter and greys the button. Any other key sends its value and
     * marks the button red.
     */
    @Override
    public void purposeSelectBack(KeyValueEntity kv) {
        plan_rb.setText(kv.getKey());
        IconMarginUtils.updateRadioMargin(plan_rb, kv.getKey());
        if (!TextUtils.isEmpty(kv.getKey()) && kv.getKey().equals("全部")) {
            publicityQueryForm.setTdyt("");
            plan_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            plan_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            publicityQueryForm.setTdyt(kv.getValue());
            plan_rb.setTextColor(getResources().getColor(R.color.red));
            plan_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }


    @Override
    public int returnRegionPosition() {
        return regoinPosition;
    }

    @Override
    public int returnStreetPosition() {
        return streetPosition;
    }


    /**
     * ==========================================
     * ==============时间选择===================
     * ===========================================
     */
    private int timeType = 0;

    /**
     * Only this callback writes the time range into the query form; the date dialog just changes
     * the values shown in the time popup.
     */
    @Override
    public void timeSelectBack(String start, String end) {
        publicityQueryForm.setStartTime(start);
        publicityQueryForm.setEndTime(end);
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }

    /**
     * Opens a year-month-day picker with a clear button. Clearing empties the popup field chosen
     * by timeType. A picked date is formatted as yyyy-MM-dd and checked against the other end of
     * the range. The dialog closes only when the value is accepted; a rejected one shows a toast
     * and leaves it open.
     */
    public void choiceTime() {
        TimePickerViewDialog timePickerViewDialog = new TimePickerViewDialog(context, TimePickerViewDialog.Type.YEAR_MONTH_DAY, "清除");
        Window window = timePickerViewDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.gravity = Gravity.BOTTOM;
        timePickerViewDialog.setOnTimeClearListener(new TimePickerViewDialog.OnTimeCancerlListener() {
            @Override
            public void onTimeCancel() {
                if (timeType == 1) {
                    landTimePopupWindow.updateStartTimeValue("");
                } else if (timeType == 2) {
                    landTimePopupWindow.updateEndTimeValue("");
                }
                timePickerViewDialog.dismiss();
            }
        });
        timePickerViewDialog.setOnTimeSelectListener(new TimePickerViewDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String timeOne = sdf.format(date);
                if (timeType == 1) {
                    // When an end date exists, a start date is accepted only if
                    // TimeUtils.compare_date(end, chosen) returns true; without an end date, any
                    // start date is taken.
                    if (!TextUtils.isEmpty(landTimePopupWindow.returnEndTimeValue())) {
                        boolean flag = TimeUtils.compare_date(landTimePopupWindow.returnEndTimeValue(), timeOne, "yyyy-MM-dd");
                        if (flag) {
                            landTimePopupWindow.updateStartTimeValue(timeOne);
                            timePickerViewDialog.dismiss();
                        } else {
                            ToastUtil.showShortToast("不能大于截止时间！");
                        }
                    } else {
                        landTimePopupWindow.updateStartTimeValue(timeOne);
                        timePickerViewDialog.dismiss();
                    }
                } else if (timeType == 2) {
                    // An end date is accepted only if TimeUtils.compare_date(chosen, start)
                    // returns true.
                    boolean flag1 = TimeUtils.compare_date(timeOne, landTimePopupWindow.returnStartTimeValue(), "yyyy-MM-dd");
                    if (flag1) {
                        landTimePopupWindow.updateEndTimeValue(timeOne);
                        timePickerViewDialog.dismiss();
                    } else {
                        ToastUtil.showShortToast("不能小于开始时间！");
                    }
                }

            }
        });
        timePickerViewDialog.show();
    }


    /**
     * ==========================================
     * ==============其他选择===================
     * ===========================================
     */

    @Override
    public void moreSelectBack(String type, String searchCondition, boolean desc) {
        // Stores the trade type, sort field and direction from the More popup, then reloads page
        // 1.
        publicityQueryForm.setJyfs(type);
        publicityQueryForm.setSortField(searchCondition);
        publicityQueryForm.setSortDesc(desc);
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }


    /**
     * ==========================================
     * ================上下拉刷新=======================
     * ===========================================
     */
    //下拉刷新和下一页分别将参数1和1+
    @Override
    public void onRefresh() {
        // Re-enables load-more after an earlier empty page marked the list complete.
        xrefreshview.setLoadComplete(false);
        publicityQueryForm.setIndex(1);
        hangListPresenter.landHangList(publicityQueryForm);
    }

    /**
     * Requests the next page, for example index 1 becomes 2. Because the index is no longer 1, the
     * reply is appended; any filter change or refresh sets it back to 1.
     */
    @Override
    public void onLoadMore() {
        int index = publicityQueryForm.getIndex();     //当前页码
        index++;
        publicityQueryForm.setIndex(index);
        hangListPresenter.landHangList(publicityQueryForm);
    }


}
