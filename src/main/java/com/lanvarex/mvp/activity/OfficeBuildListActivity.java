/*
 * Shows a paged, filterable list of office-building listings with an advert carousel as the list
 * header, and acts as the view side of OfficeBuildListPresenter. onCreate asks the presenter for
 * filter conditions and adverts. getConditionBack stores the conditions, echoes any preset filters
 * on the tab buttons and makes the first list request; after that, each filter callback edits the
 * shared OfficeBuildQueryForm, resets its page index to 1 and requests again. requestDataBack
 * replaces the list on page 1 and appends on later pages. The filter popups read option lists and
 * remembered positions back through the view methods, so conditionEntity must be loaded before
 * they are used, while keywords, preset forms and quality-search flags arrive as sticky EventBus
 * events.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.AdvertsEntity;
import com.lanvarex.http.entity.main.houseList.FineQualitySearch;
import com.lanvarex.http.entity.main.houseList.ItemAdvertEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.HouseListRecyclerAdapter;
import com.lanvarex.mvp.presenter.OfficeBuildListPresenter;
import com.lanvarex.mvp.presenter.OfficeBuildListPresenterImpl;
import com.lanvarex.mvp.view.OfficeBuildListView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.houseList.HouseAreaPopupWindow;
import com.lanvarex.utils.houseList.HouseMorePopupWindow;
import com.lanvarex.utils.houseList.HousePricePopupWindow;
import com.lanvarex.utils.houseList.HouseTradePopupWindow;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.RequestFailLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 写字楼的列表界面.
 */
public class OfficeBuildListActivity extends SwipeActivity implements OfficeBuildListView {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;

    /**
     * Anchors every filter popup through showAsDropDown, and is cleared whenever a popup closes or
     * its tab is tapped a second time.
     */
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.house_list_best_rb)
    RadioButton house_list_best_rb;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.rent_sell_rb)
    RadioButton rent_sell_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.more_rb)
    RadioButton more_rb;

    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;
    @BindView(R.id.to_top_img)
    ImageView to_top_img;
    /**
     * Its adapter is replaced on each non-empty first page, with the advert flipper as the
     * wrapper's header.
     */
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    
    /**
     * Inflated once in initView without a parent, attached as the list header on each non-empty
     * first page, and filled with one image per advert in advertsDataBack.
     */
    private ViewFlipper viewFlipper; // 顶部广告图片的
    /**
     * The single query state sent with every list request: filters, keyword, trade code and page
     * index all live here, and a sticky OfficeBuildQueryForm event replaces the whole object.
     */
    private OfficeBuildQueryForm officeBuildQueryForm = new OfficeBuildQueryForm();
    private OfficeBuildListPresenter officeBuildListPresenter;
    private HouseListRecyclerAdapter houseListRecyclerAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * Empty means no keyword; clearKeyWords resets this to empty but sets the form's keyword to
     * null.
     */
    private String keyWords = "";
    /**
     * Holds a trade label; every assignment in this class sets it to trades[0] or trades[1], and
     * it picks whether the rent or the sell price and sort lists are used.
     */
    private String trade = "出租";
    /**
     * The response of the last non-empty first page; its supplies list is the one the current
     * adapter was built on, so later pages are appended into it.
     */
    private OfficeBuildsEntity officeBuildListEntity;
    /**
     * Rebuilt from the districts list each time a new area popup is made.
     */
    private MyGardenRegion region;

    /**
     * Each popup is created on the first tap of its tab and reused afterwards; these stay null
     * until then, and several callbacks check for that before refreshing a popup.
     */
    private HouseAreaPopupWindow houseAddressPopupWindow;
    private HousePricePopupWindow housePricePopupWindow;
    private HouseTradePopupWindow houseTradePopupWindow;
    private HouseMorePopupWindow houseMorePopupWindow;

    // 记录获得焦点的radiobutton的id值
    private int OprationId;

    /**
     * Red and grey arrows with their bounds set in initView; setCompoundDrawables draws with the
     * bounds already set on the drawable, so they must be set first.
     */
    private Drawable iconRightArea, iconRightPrice, iconRightRent, iconRightAreaGrey, iconRightPriceGrey;

    /**
     * Indexes the districts list after conditionArrange may have put a 不限 entry at its head, so it
     * lines up with the list the area popup is given.
     */
    private int regoinPosition = 0; // 保存区域的位置，在区域的弹框中使用
    private int streetPosition = 0; // 保存街道的位置，在区域的弹框中使用

    private int priceConditionPosition = 0; // 保存价格的位置，在价格的弹框中使用

    /**
     * Each of these indexes its option list after getConditionBack has put a 全部 or 默认 item at
     * position 0, so the starting value 0 is the no-filter choice.
     */
    private int areaConditionPosition = 0; // 保存面积的位置，在更多的弹框中使用
    private int typeConditionPosition = 0; // 保存类型的位置，在更多的弹框中使用
    private int levelConditionPosition = 0; // 保存楼层的位置，在更多的弹框中使用
    private int sourceConditionPosition = 0; // 保存来源的位置，在更多的弹框中使用
    private int sortConditionPosition = 0; // 保存排序的位置，在更多的弹框中使用
    /**
     * Null until getConditionBack; reload and clearKeyWords fetch conditions instead of the list
     * while it is null, and the option getters below read it directly, so they must run after it
     * is set.
     */
    private OfficeBuildConditionEntity conditionEntity;
    /**
     * Positions 0 and 1 are the filtering trades and map to trade codes 1 and 2; positions 2 and 3
     * only open a web page in tradeSelectBack.
     */
    private String[] trades = {"出租", "出售", "求租", "求购"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView, which uses them. The list itself is first requested
        // only in getConditionBack, while adverts load separately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officebuild_list);
        ButterKnife.bind(this);
        officeBuildListPresenter = new OfficeBuildListPresenterImpl(this, this);
        initView();
        officeBuildListPresenter.getCondition();
        officeBuildListPresenter.getAdverts();
    }

    private void initView() {
        // Inflated with a null parent so it can later be added as the wrapper's header view.
        viewFlipper = (ViewFlipper) LayoutInflater.from(context).inflate(R.layout.header_houselist, null);
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true,this);
        // This empty view is switched on or off in requestDataBack according to whether the first
        // page is empty.
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关房源信息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL,R.drawable.line_black));
        // A placeholder adapter over an empty list; initView never sets it on the recycler, and
        // requestDataBack replaces it on the first non-empty page.
        houseListRecyclerAdapter = new HouseListRecyclerAdapter(context, new ArrayList<>());
        // keyWords is normally still empty here; this branch shows the keyword and the clear
        // button only if one was stored before the views were built.
        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        }else {
            clear_words_iv.setVisibility(View.GONE);
        }

        // Retry after a failed request: without conditions it starts over with getCondition, whose
        // callback makes the list request; otherwise it asks for page 1 again with the saved city,
        // the current keyword and trade code 1.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                if (conditionEntity == null) {
                    officeBuildListPresenter.getCondition();
                } else {
                    officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
                    officeBuildQueryForm.setIndex(1);
                    officeBuildQueryForm.setTrade(1);
                    officeBuildQueryForm.setKeyWord(keyWords);
                    officeBuildListPresenter.officebuildList(officeBuildQueryForm);
                }
            }
        });

        data_recycler.addOnScrollListener(onScrollListener);

        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());
        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());
        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());
        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());
    }

    /**
     * Shows the back-to-top button once the list has been flung and the first visible position is
     * beyond 2, and hides it otherwise.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Stays true until the first fling, so any drag-only scrolling before then leaves the
        // button as it is.
        boolean isFirst = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // SETTLING is reached when the list keeps moving on its own after the finger lifts, as
            // in a fling.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING){
                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isFirst) {
                return;
            }
            isFirst = false;
            // With the wrapper set, position 0 is the advert header, so for example a first
            // visible position of 3 shows the button and 2 hides it.
            int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (position > 2) {
                to_top_img.setVisibility(View.VISIBLE);
            }else {
                to_top_img.setVisibility(View.GONE);
            }
        }
    };

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords(){
        // Drops the keyword and runs the search again from page 1, or fetches conditions first if
        // they have not loaded, because getConditionBack makes the list request itself.
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        officeBuildQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            officeBuildListPresenter.getCondition();
        } else {
            officeBuildQueryForm.setIndex(1);
            officeBuildListPresenter.officebuildList(officeBuildQueryForm);
        }
    }

    // 搜索功能
    @OnClick(R.id.search_et)
    void searchClick() {
        // The type tag equals the one onEventSticky looks for on an incoming KeyWordsEntity, and
        // the event carries the current keyword.
        EventBus.getDefault().postSticky(new SearchWordsEntity("OfficeBuildListActivity", "officebuild", keyWords));
        startActivity(new Intent(context, DialogSearchActivity.class));
    }


    // 回到顶部
    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        // Position 0 is the advert header whenever the wrapper is set.
        data_recycler.scrollToPosition(0);
    }

    // 图片的点击事件
    @OnClick({R.id.back_iv, R.id.iv_searcmap})
    void imgOnClick(ImageView iv) {
        switch (iv.getId()) {
            case R.id.back_iv: // 返回
                onBackPressed();
                break;
            case R.id.iv_searcmap: // 点击地图图标，进入地图找房界面
                // The sticky event carries the same land type tag that getLandType returns.
                EventBus.getDefault().postSticky(new MapHouseEntity("officebuild"));
                startActivity(new Intent(context, MapHouseActivity.class));
                break;
            default:
                break;
        }
    }

    // 根据条件筛选房源.包括【最优房源】【全部】
    @OnClick({R.id.house_list_all_rb, R.id.house_list_best_rb})
    void radioButtonClick(RadioButton rb) {
        // The all tab clears the boutique flag and switches to the rent trade; the best tab sets
        // it and switches to the sell trade. Load-complete is reset first so loading more can work
        // again, tradeSelectBack then resets the price and requests page 1, and the trade popup,
        // if made, is told to refresh afterwards.
        switch (rb.getId()) {
            case R.id.house_list_all_rb:
                xrefreshview.setLoadComplete(false);
                officeBuildQueryForm.setBoutique(false);
                tradeSelectBack(trades[0]);
                if (houseTradePopupWindow != null) {
                    houseTradePopupWindow.updateState();
                }
                break;
            case R.id.house_list_best_rb:
                xrefreshview.setLoadComplete(false);
                officeBuildQueryForm.setBoutique(true);
                tradeSelectBack(trades[1]);
                if (houseTradePopupWindow != null) {
                    houseTradePopupWindow.updateState();
                }
                break;
        }
    }

    // 筛选功能.包括【区域】【出租】【价格】【更多】
    @OnClick({R.id.area_rb, R.id.rent_sell_rb, R.id.price_rb, R.id.more_rb})
    void onCheckChanged(RadioButton rb) {
        // 点击 radiobutton 取消 checked 状态
        if (rb.getId() == OprationId) {
            // A second tap on the active tab forgets its id and clears the group, so the tap after
            // that opens the popup again.
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        // Remembered so that a repeat tap on the same tab can be recognised; each popup's dismiss
        // listener puts it back to 0.
        OprationId = rb.getId();
        switch (rb.getId()) {
            case R.id.area_rb: // 选择区域条件的弹窗
                // The area popup is built from conditionEntity's districts, so without conditions
                // the tab is just unchecked and nothing opens.
                if (conditionEntity == null) {
                    OprationId = 0;
                    radio_group.clearCheck();
                    break;
                }
                // A new popup is built when none exists or when the existing one still reports
                // showing; otherwise the existing popup is shown again and keeps its earlier
                // state.
                if (houseAddressPopupWindow == null || houseAddressPopupWindow.isShowing()) {
                    // The region model is made from the current districts list, including any 不限
                    // entry from conditionArrange.
                    region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    houseAddressPopupWindow = new HouseAreaPopupWindow(region, this);
                    houseAddressPopupWindow.showAsDropDown(radio_group);
                    // Keeps the tab state in step with the popup: however the popup closes, the
                    // group is unchecked and the active id cleared.
                    houseAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    houseAddressPopupWindow.showAsDropDown(radio_group);
                }
                break;
            case R.id.rent_sell_rb: // 选择出租、出售条件的弹窗
                // Same create-or-reuse rule as the area popup; here the content view is inflated
                // first and passed in with full width and height.
                if (houseTradePopupWindow == null || houseTradePopupWindow.isShowing()) {
                    View contentView = LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                    houseTradePopupWindow = new HouseTradePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,this);
                    houseTradePopupWindow.showAsDropDown(radio_group);
                    houseTradePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    houseTradePopupWindow.showAsDropDown(radio_group);
                }
                break;
            case R.id.price_rb: // 选择价格条件的弹窗
                if (housePricePopupWindow == null || housePricePopupWindow.isShowing()) {
                    // Created with just this activity; checkPriceCondition does nothing until this
                    // field is set.
                    housePricePopupWindow = new HousePricePopupWindow(this);
                    housePricePopupWindow.showAsDropDown(radio_group);
                    housePricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    housePricePopupWindow.showAsDropDown(radio_group);
                }
                break;
            case R.id.more_rb: // 选择更多条件的弹窗
                if (houseMorePopupWindow == null || houseMorePopupWindow.isShowing()) {
                    // Once this exists, checkAreaCondition, checkTypeCondition,
                    // checkLevelCondition, checkFromCondition and checkSortCondition refresh it
                    // directly, without a null check.
                    houseMorePopupWindow = new HouseMorePopupWindow(this);
                    houseMorePopupWindow.showAsDropDown(radio_group);
                    houseMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    houseMorePopupWindow.showAsDropDown(radio_group);
                }
                break;
        }
    }

    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Three sticky event types are consumed here, and each is removed once handled so it is
        // not delivered again.
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) event;
            // Only keyword events tagged for this screen are handled; keyword events with other
            // tags are left sticky.
            if (keyWordsEntity.getType().equals("OfficeBuildListActivity")) {
                keyWords = keyWordsEntity.getKeyWords();
                // If the views are not bound yet, only keyWords is stored; initView then shows it,
                // and getConditionBack puts it into the form.
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    officeBuildQueryForm.setKeyWord(keyWords);
                    officeBuildQueryForm.setIndex(1);
                    officeBuildListPresenter.officebuildList(officeBuildQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(event);// 使用完删除
            }
        } else if (event instanceof OfficeBuildQueryForm) {
            // The whole form is replaced, dropping any filters or page index set before;
            // getConditionBack later shows its region, trade, price and boutique values on the
            // tabs.
            officeBuildQueryForm = (OfficeBuildQueryForm) event;
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof FineQualitySearch) {
            // Trade code 2 and the second trades label are set together so the form and the local
            // trade label agree.
            officeBuildQueryForm.setTrade(2);
            officeBuildQueryForm.setBoutique(true);
            trade = trades[1];
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void getConditionBack(OfficeBuildConditionEntity officeBuildConditionEntity) {
        // Handles the condition data: it is stored first because every later step, and every
        // option getter, reads it through conditionEntity.
        this.conditionEntity = officeBuildConditionEntity;

        // 案例正常不用加，假如没有这些值做特殊处理
        if (!conditionEntity.getCondition().getAreas().get(0).getText().equals("全部")) {
            // Puts a 全部 head item on each price, area, level, class and source list, and 默认 on
            // each sort list, so index 0 means no filter everywhere; the check on the first area
            // item stops a second delivery of the same entity from adding them again. The areas
            // list must not be empty for that check.
            conditionEntity.getCondition().getRentPrices().add(0, new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getSellPrices().add(0, new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getAreas().add(0, new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getLevels().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getClasses().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getSources().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getRentSort().add(0, new KeyValueEntity("默认"));
            conditionEntity.getCondition().getSellSort().add(0, new KeyValueEntity("默认"));
        }

        // Runs after conditionEntity is set because it inserts into the stored districts list; the
        // region index found below is therefore counted with any 不限 entry included.
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));

        // Page 1 with the saved city and the current keyword; other filters from a sticky form are
        // kept.
        officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        officeBuildQueryForm.setKeyWord(keyWords);
        officeBuildQueryForm.setIndex(1);

        // 回显房源筛选条件
        // 交易类型: trade，字段为1时，则代表出租，字段为2时，则代表出售，默认为1；
        if (officeBuildQueryForm.getTrade() == 0) {
            officeBuildQueryForm.setTrade(1);
        }
        // Echoes a preset region: the matching district's index becomes regoinPosition, and if it
        // has streets the matching street's index becomes streetPosition and names the tab. For
        // example, districts [不限, X, Y] with regionId equal to Y's id give regoinPosition 2. If
        // the district has streets but none matches streetId, the tab keeps its earlier text.
        if (officeBuildQueryForm.getRegionId() != 0) { // 区域
            for (int i = 0; i < conditionEntity.getCondition().getDistricts().size(); i++) {
                ItemDistrictsInfo districts = conditionEntity.getCondition().getDistricts().get(i);
                if (districts.getId() == officeBuildQueryForm.getRegionId()) {
                    regoinPosition = i;
                    if (districts.getSub() != null && districts.getSub().size() > 0) {
                        for (int j = 0; j < districts.getSub().size(); j++) {
                            ItemDistrictsInfo sub = districts.getSub().get(j);
                            if (sub.getId() == officeBuildQueryForm.getStreetId()) {
                                streetPosition = j; // 街道的位置
                                area_rb.setText(sub.getName());
                                break;
                            }
                        }
                    } else {
                        area_rb.setText(districts.getName());
                    }
                }
            }
            // The tab turns red whenever regionId is non-zero, whether or not a district matched.
            area_rb.setTextColor(getResources().getColor(R.color.red));
            IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Any trade code other than 1 or 2 leaves the trade label unchanged.
        if (officeBuildQueryForm.getTrade() == 1) {
            trade = trades[0];
        } else if (officeBuildQueryForm.getTrade() == 2) {
            trade = trades[1];
        }
        rent_sell_rb.setText(trade);
        rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
        rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);

        // Echoes the price, where 0 on one side means open-ended: min 3000 with max 0 gives 3000,
        // then the form's unit, then 以上, while min 0 with max 0 goes back to the grey 价格 label.
        if (officeBuildQueryForm.getPrice() != null) { // 价格
            if (officeBuildQueryForm.getPrice().getMin() == 0 && officeBuildQueryForm.getPrice().getMax() == 0) {
                price_rb.setText("价格");
                price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
            } else if (officeBuildQueryForm.getPrice().getMin() != 0 && officeBuildQueryForm.getPrice().getMax() == 0) {
                price_rb.setText(officeBuildQueryForm.getPrice().getMin() + officeBuildQueryForm.returnPriceUnit() + "以上");
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            } else if (officeBuildQueryForm.getPrice().getMin() == 0 && officeBuildQueryForm.getPrice().getMax() != 0) {
                price_rb.setText(officeBuildQueryForm.getPrice().getMax() + officeBuildQueryForm.returnPriceUnit() + "以下");
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            } else {
                price_rb.setText(officeBuildQueryForm.getPrice().getMin() + "-" + officeBuildQueryForm.getPrice().getMax() + officeBuildQueryForm.returnPriceUnit());
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            }
            IconMarginUtils.updateRadioMargin(price_rb, price_rb.getText().toString());
        }
        // Boutique overrides the trade label with the sell entry and checks the best tab; the
        // form's trade code is not changed here.
        if (officeBuildQueryForm.isBoutique()) { // 最优房源
            rent_sell_rb.setText(trades[1]);
            house_list_best_rb.setChecked(true);
            IconMarginUtils.updateRadioMargin(rent_sell_rb, trades[1]);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
        }
        // The screen's first list request, made after all the echoing is done.
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildListEntity) {
        // Any answer hides the failure layout. The first-page branch is chosen by the form's
        // index, not by the response, so the index must already hold the requested page.
        fail_layout.showFailLayout(false);
        if (officeBuildQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            xrefreshview.setLoadComplete(false);
            if (officeBuildListEntity.getSupplies() != null && officeBuildListEntity.getSupplies().size() != 0) {
                // A non-empty first page gets a new adapter and wrapper over its own list, so
                // later appends into that list reach the adapter, and the advert flipper is added
                // again as the header.
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;

                houseListRecyclerAdapter = new HouseListRecyclerAdapter(context, this.officeBuildListEntity.getSupplies());
                mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(houseListRecyclerAdapter);
                mHeaderAndFooterWrapper.addHeaderView(viewFlipper);
                data_recycler.setAdapter(mHeaderAndFooterWrapper);
            } else {
                // On an empty first page the previous adapter stays on the recycler and the empty
                // view is shown.
                xrefreshview.enableEmptyView(true);
            }

        } else {
            // Later pages append into the list held by the entity stored from the last non-empty
            // first page. Both the inner adapter and the wrapper are notified. An empty later page
            // marks loading as complete, so load-more stops until a new first page, a refresh or
            // a trade switch calls setLoadComplete(false).
            if (officeBuildListEntity.getSupplies() != null && officeBuildListEntity.getSupplies().size() != 0) {
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                houseListRecyclerAdapter.notifyDataSetChanged();
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            } else {
                xrefreshview.setLoadComplete(true);
            }
        }
    }

    @Override
    public void advertsDataBack(AdvertsEntity advertsEntity) {
        // Adds one full-width image per advert to the header flipper and starts flipping; null or
        // empty adverts leave the flipper empty.
        if (advertsEntity != null && advertsEntity.getAdverts() != null && advertsEntity.getAdverts().size() != 0){
            for (int i = 0; i< advertsEntity.getAdverts().size(); i++){
                final ItemAdvertEntity itemAdvertEntity = advertsEntity.getAdverts().get(i);
                ImageView advertsImageView = new ImageView(context);
                // Height is width times 23 divided by 75 in integer arithmetic: a 1080 px wide
                // screen gives 1080*23 = 24840, and 24840/75 = 331.
                LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth*23/75);
                ivParams.setMargins(0,0,0,0);

                advertsImageView.setLayoutParams(ivParams);
                advertsImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The same width and height go into ImageUtil.ImageProcess to build the image
                // address that Glide loads.
                String ImageUrl = ImageUtil.ImageProcess(itemAdvertEntity.getImage(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth*23/75, false);
                Glide.with(context)
                        .load(ImageUrl)
                        .into(advertsImageView);
                advertsImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An advert with an empty url does nothing when tapped.
                        if (!TextUtils.isEmpty(itemAdvertEntity.getUrl())) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", itemAdvertEntity.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                viewFlipper.addView(advertsImageView);
            }
            // Reached only when at least one image was added.
            viewFlipper.startFlipping();
            return;
        }
    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionPrice() {
        // Chooses the rent or sell price list by the trade label and returns null for any other
        // label; it reads conditionEntity, so conditions must be loaded.
        if (trade.equals(trades[0])) { // 租赁
            return conditionEntity.getCondition().getRentPrices();
        } else if (trade.equals(trades[1])) { // 出售
            return conditionEntity.getCondition().getSellPrices();
        }
        return null;
    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionArea() {
        // The area, type, level and source lists are the same for both trades, unlike prices and
        // sorts.
        return conditionEntity.getCondition().getAreas();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionType() {
        return conditionEntity.getCondition().getClasses();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionLevels() {
        return conditionEntity.getCondition().getLevels();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionSources() {
        return conditionEntity.getCondition().getSources();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        // Sort lists differ by trade in the same way as the lists in getConditionPrice.
        if (trade.equals(trades[0])) { // 租赁
            return conditionEntity.getCondition().getRentSort();
        } else if (trade.equals(trades[1])) { // 出售
            return conditionEntity.getCondition().getSellSort();
        }
        return null;
    }

    @Override
    public void checkPriceCondition(int position) {
        // Until the price popup exists nothing happens, not even saving the position.
        if (housePricePopupWindow == null){
            return;
        }
        priceConditionPosition = position;
        // Clears the check flag on every price of the current trade's list and checks the one at
        // position, where -1 leaves all unchecked and 0 is the 全部 head item.
        if (trade.equals(trades[0])){
            for (int i = 0; i < conditionEntity.getCondition().getRentPrices().size(); i++){
                conditionEntity.getCondition().getRentPrices().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getRentPrices().get(position).setCheck(true);
            }
        }else if (trade.equals(trades[1])){
            for (int i = 0; i < conditionEntity.getCondition().getSellPrices().size(); i++){
                conditionEntity.getCondition().getSellPrices().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }
        }
        // The popup is refreshed after the flags change.
        housePricePopupWindow.priceRecyclerUpdate();
    }

    @Override
    public int getPriceConditionPosition() {
        // These position getters return what the check callbacks last stored, or 0 at start, which
        // is the head no-filter item of each list.
        return priceConditionPosition;
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }

    @Override
    public int getTypeConditionPosition() {
        return typeConditionPosition;
    }

    @Override
    public int getLevelConditionPosition() {
        return levelConditionPosition;
    }

    @Override
    public int getSoucesConditionPosition() {
        return sourceConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }

    // 首个区域有下级街道时，在区域列表开头加入【不限】项
    public void conditionArrange(ItemDistrictsInfo itemDistrictsInfo) {
        // The new entry has only its name set; its other fields keep whatever the
        // ItemDistrictsInfo constructor gives them.
        if (itemDistrictsInfo.getSub() != null && itemDistrictsInfo.getSub().size() != 0) {
            ItemDistrictsInfo districtsInfo = new ItemDistrictsInfo();
            districtsInfo.setName("不限");
            conditionEntity.getCondition().getDistricts().add(0, districtsInfo);
        }
    }

    @Override
    public String getTrade() {
        return trade;
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo regioninfo, String streetName, ItemDistrictsInfo streetinfo) {
        // Applies the area popup's choice: the region and street ids go into the form, the tab
        // label follows, and page 1 is requested.
        if (streetinfo == null) { // 选择【不限】的情况
            officeBuildQueryForm.setRegionId(regioninfo.getId());
            officeBuildQueryForm.setStreetId(0);
            // Region id 0 counts as no region, so the tab goes back to the grey 区域 label.
            if (regioninfo.getId() != 0) {
                area_rb.setText(regioninfo.getName());
                area_rb.setTextColor(getResources().getColor(R.color.red));
                area_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else {
                area_rb.setText("区域");
                area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        } else {
            // When the picked name equals streetinfo's own name, a whole district was chosen and
            // only regionId is set from streetinfo; otherwise streetinfo gives the region id and
            // regioninfo the street id.
            if (streetName.equals(streetinfo.getName())) { //选择【区域】的情况
                officeBuildQueryForm.setRegionId(streetinfo.getId());
                officeBuildQueryForm.setStreetId(0);
            } else {
                officeBuildQueryForm.setRegionId(streetinfo.getId());
                officeBuildQueryForm.setStreetId(regioninfo.getId());
            }
            area_rb.setText(streetName);
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // The margin is recomputed from whichever label was just set.
        IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
        officeBuildQueryForm.setIndex(1);
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);
    }

    @Override
    public void tradeSelectBack(String tradeSelect) {
        // Rent and sell change the filter; the third and fourth trades only open a web page and
        // leave the form alone, and any other string is ignored.
        if (tradeSelect.equals(trades[0]) || tradeSelect.equals(trades[1])) {
            // trade is set before the popups refresh, so any call to getConditionPrice or
            // getConditionSort from then on sees the new trade's lists.
            trade = tradeSelect;
            rent_sell_rb.setText(tradeSelect);
            if (housePricePopupWindow != null) {
                housePricePopupWindow.updateData();
            }
            if (houseMorePopupWindow != null) {
                houseMorePopupWindow.sortRecyclerUpdate();
            }
            if (tradeSelect.equals(trades[0])) {
                officeBuildQueryForm.setTrade(1);
                // The price goes back to the 全部 head item of the new trade's list, since rent and
                // sell prices are separate lists.
                officeBuildQueryForm.setPrice(conditionEntity.getCondition().getRentPrices().get(0));
            } else if (tradeSelect.equals(trades[1])) {
                officeBuildQueryForm.setTrade(2);
                officeBuildQueryForm.setPrice(conditionEntity.getCondition().getSellPrices().get(0));
            }
            // Checks that head item in the price list, if the price popup exists.
            checkPriceCondition(0);
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            // The right padding is fixed at 20 dp, converted to pixels by DensityUtil.
            price_rb.setPadding(0, 0, DensityUtil.dip2px(context, 20), 0);
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);

            IconMarginUtils.updateRadioMargin(rent_sell_rb, tradeSelect);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
            // Page 1 is requested with the new trade code and the reset price.
            officeBuildQueryForm.setIndex(1);
            officeBuildListPresenter.officebuildList(officeBuildQueryForm);
        } else if (tradeSelect.equals(trades[2]) || tradeSelect.equals(trades[3])) {
            // Each opens WebViewActivity with an address from H5UrlConstant.
            if (tradeSelect.equals(trades[2])) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.officebuildRequireRent());
                startActivity(intent);
            } else if (tradeSelect.equals(trades[3])) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.officebuildRequireSell());
                startActivity(intent);
            }
        }
    }

    @Override
    public OfficeBuildQueryForm returnOfficeBuildQueryForm() {
        // Returns the form object itself, so changes a caller makes to it apply to the next
        // request.
        return officeBuildQueryForm;
    }

    @Override
    public int returnRegionPosition() {
        // Both indexes are set only when getConditionBack echoes a preset region; citySelectBack
        // does not update them.
        return regoinPosition;
    }

    @Override
    public int returnStreetPosition() {
        return streetPosition;
    }

    @Override
    public void priceSeekBarSelectBack(MinMaxValueEntity selectPrice) {
        // The margin is computed from the full text even when the label shown below is shortened.
        IconMarginUtils.updateRadioMargin(price_rb, selectPrice.getText());
        if (selectPrice.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);

        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            // Labels longer than six characters are cut: for example 1000-2000, nine characters,
            // shows as 1000-2 followed by an ellipsis.
            if (selectPrice.getText().length() > 6) {
                String showText = selectPrice.getText().substring(0, 6) + "...";
                price_rb.setText(showText);
            } else {
                price_rb.setText(selectPrice.getText());
            }

        }
        // The chosen item, including the 全部 head item, becomes the form's price.
        officeBuildQueryForm.setPrice(selectPrice);
        officeBuildQueryForm.setIndex(1);
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);

    }

    @Override
    public void checkAreaCondition(int position) {
        // Same pattern as checkPriceCondition but without a popup null check, so the more popup
        // must exist; -1 clears every flag.
        areaConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getAreas().size(); i++){
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getAreas().get(position).setCheck(true);
        }
        houseMorePopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkTypeCondition(int position) {
        // Type options come from the conditions' classes list.
        typeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getClasses().size(); i++){
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getClasses().get(position).setCheck(true);
        }
        houseMorePopupWindow.typeRecyclerUpdate();
    }

    @Override
    public void checkLevelCondition(int position) {
        levelConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getLevels().size(); i++){
            conditionEntity.getCondition().getLevels().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getLevels().get(position).setCheck(true);
        }
        houseMorePopupWindow.levelRecyclerUpdate();
    }

    @Override
    public void checkFromCondition(int position) {
        // The value stored here is what getSoucesConditionPosition returns.
        sourceConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getSources().size(); i++){
            conditionEntity.getCondition().getSources().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getSources().get(position).setCheck(true);
        }
        houseMorePopupWindow.soucesRecyclerUpdate();
    }

    @Override
    public void checkSortCondition(int position) {
        // Each call with a position flips that item's descending flag as well as checking it: an
        // item with desc false becomes true, and choosing it again sets it back to false. The
        // other items only lose their check flag and keep their own direction.
        sortConditionPosition = position;
        if (trade.equals(trades[0])) {
            for (int i = 0; i < conditionEntity.getCondition().getRentSort().size(); i++){
                conditionEntity.getCondition().getRentSort().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionEntity.getCondition().getRentSort().get(position).setDesc(!conditionEntity.getCondition().getRentSort().get(position).isDesc());
            }
        } else if (trade.equals(trades[1])) {
            for (int i = 0; i < conditionEntity.getCondition().getSellSort().size(); i++){
                conditionEntity.getCondition().getSellSort().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getSellSort().get(position).setCheck(true);
                conditionEntity.getCondition().getSellSort().get(position).setDesc(!conditionEntity.getCondition().getSellSort().get(position).isDesc());
            }
        }
        houseMorePopupWindow.sortRecyclerUpdate();
    }

    @Override
    public void RequestError() {
        // The reload listener set in initView retries from this state.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(MinMaxValueEntity area, Integer classId, Integer level, Integer source, String sortField, boolean desc) {
        // The values go into the form as given, null included, and page 1 is requested.
        officeBuildQueryForm.setArea(area);
        officeBuildQueryForm.setClassId(classId);
        officeBuildQueryForm.setLevel(level);
        officeBuildQueryForm.setSource(source);
        officeBuildQueryForm.setSortField(sortField);
        officeBuildQueryForm.setSortDesc(desc);
        officeBuildQueryForm.setIndex(1);
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);
    }


    @Override
    public void onRefresh() {
        // Clears load-complete so loading more works again after an empty later page had ended it.
        xrefreshview.setLoadComplete(false);
        officeBuildQueryForm.setIndex(1);
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);
    }

    @Override
    public void onLoadMore() {
        // The page index advances before the request: page 1 becomes 2, and requestDataBack then
        // appends because the index is no longer 1.
        int index = officeBuildQueryForm.getIndex();
        officeBuildQueryForm.setIndex(++index);
        officeBuildListPresenter.officebuildList(officeBuildQueryForm);
    }

    @Override
    public String getLandType() {
        // The same tag is used in the search and map events posted above.
        return "officebuild";
    }
}
