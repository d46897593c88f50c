/*
 * Shows a paged, filterable list of workshop listings with an advert banner as the list header,
 * acting as the ShopsListView for a WorkShopListPresenter. On creation it asks the presenter for
 * filter conditions and adverts. The conditions response adds an "all" head entry to each option
 * list, mirrors any preset query in the filter buttons and requests page 1. Filter popups, the
 * search screen (through sticky EventBus events), pull-to-refresh and load-more all work on one
 * shared officeBuildQueryForm: they set its page index and call workshopList. requestDataBack then
 * replaces the list on page 1 or appends to it on later pages. The popups read options and
 * selected positions back through this class's getters, so most of them need conditionEntity to
 * have arrived first.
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
import com.lanvarex.mvp.presenter.WorkShopListPresenter;
import com.lanvarex.mvp.presenter.WorkShopListPresenterImpl;
import com.lanvarex.mvp.view.ShopsListView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.houseList.HouseAreaPopupWindow;
import com.lanvarex.utils.houseList.HouseTradePopupWindow;
import com.lanvarex.utils.houseList.ShopsMorePopupWindow;
import com.lanvarex.utils.houseList.ShopsPricePopupWindow;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.RequestFailLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Each filter change rebuilds the query and restarts from page 1, while load-more only advances
 * the page. List data arrives asynchronously through the ShopsListView callbacks below.
 */
public class WorkShopListActivity extends SwipeActivity implements ShopsListView {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.area_rb)
    RadioButton area_rb;//区域选择
    @BindView(R.id.price_rb)
    RadioButton price_rb;//价格选择
    @BindView(R.id.more_rb)
    RadioButton more_rb;//更多选择
    /**
     * The label always mirrors the current trade. Picking one of the last two trades opens a web
     * page instead of changing the label.
     */
    @BindView(R.id.rent_sell_rb)
    RadioButton rent_sell_rb;//出租出售选择
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;//数据列表
    @BindView(R.id.to_top_img)
    ImageView to_top_img;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    @BindView(R.id.house_list_best_rb)
    RadioButton house_list_best_rb;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    private ShopsPricePopupWindow housePricePopupWindow;
    private ShopsMorePopupWindow houseMorePopupWindow;
    /**
     * Replaced by a fresh adapter on each non-empty first page. Later pages append to its list in
     * place.
     */
    private HouseListRecyclerAdapter houseListRecyclerAdapter;
    /**
     * Wraps the current adapter so the advert banner sits above the first listing. It only exists
     * after a non-empty first page.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Inflated once in onCreate. It gets one child per advert in advertsDataBack and is reused as
     * the list header whenever page 1 is rebuilt.
     */
    private ViewFlipper viewFlipper;
    private WorkShopListPresenter shopsListPresenter;
    /**
     * Red arrows mark a filter with an active value and grey arrows mark the unset default. Each
     * drawable is created once and shared by every later label update.
     */
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;
    private Drawable iconRightRent;
    /**
     * Server-provided filter options. After getConditionBack, index 0 of every option list is the
     * "all"/default entry. It stays null until the first successful conditions response, and
     * several callbacks dereference it without checking.
     */
    private OfficeBuildConditionEntity conditionEntity;
    /**
     * Holds the accumulated listings. Later pages are appended to its supplies list, which the
     * current adapter also displays.
     */
    private OfficeBuildsEntity officeBuildListEntity;
    /**
     * Current search keyword. It is empty when no search is active.
     */
    private String keyWords = "";
    /**
     * Only ever set to the first or second entry of trades in this class: rent by default, or
     * sell. It selects which price and sort lists apply.
     */
    private String trade = "出租";
    /**
     * Index of the selected district within the conditions' district list, restored in
     * getConditionBack for the area popup to read back.
     */
    private int regoinPosition = 0;
    private int streetPosition = 0;
    /**
     * The selected indices inside each option list, handed back to the popups through the position
     * getters. -1 means nothing is selected.
     */
    private int priceConditionPosition = 0;
    private int areaConditionPosition = 0;
    private int typeConditionPosition = 0;
    private int sourceConditionPosition = 0;
    private int sortConditionPosition = 0;
    /**
     * The first two entries filter the list and map to query trade codes 1 and 2. The last two
     * only open request pages in tradeSelectBack.
     */
    private String[] trades = {"出租", "出售", "求租", "求购"};
    /**
     * The single query sent with every list request. A sticky event can replace it wholesale, so
     * its filters, page index and flags survive only inside this object.
     */
    private OfficeBuildQueryForm officeBuildQueryForm = new OfficeBuildQueryForm();
    private MyGardenRegion region;
    private HouseTradePopupWindow houseTradePopupWindow;
    private HouseAreaPopupWindow houseAddressPopupWindow;

    /**
     * Keeps the back-to-top button hidden until the first fling. After that it shows once the
     * first visible item position is greater than 2 and hides otherwise.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        boolean isFirst = true;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a fling (settling state) turns on visibility tracking, so slow drags before any
            // fling never reveal the button.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING){
                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst){
                // Assumes the LinearLayoutManager set in onCreate. Position 0 is the banner header
                // once the wrapper adapter is installed.
                if (((LinearLayoutManager)(recyclerView.getLayoutManager())).findFirstVisibleItemPosition() > 2){
                    to_top_img.setVisibility(View.VISIBLE);
                }else {
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }
    };
    /**
     * Id of the filter button whose popup is currently open, or 0 when none is. Tapping the same
     * button again closes the selection instead of reopening.
     */
    private int OprationId;

    @OnClick(R.id.clear_words_iv)
        //清除关键字
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        officeBuildQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            shopsListPresenter.getCondition();
        } else {
            officeBuildQueryForm.setIndex(1);
            shopsListPresenter.workshopList(officeBuildQueryForm);
        }
    }

    @OnClick(R.id.search_et)
        //点击搜索框
    void searchClick() {
        // The search screen reads this sticky event to learn the caller and land type. Its result
        // comes back as a KeyWordsEntity handled in onEventSticky.
        EventBus.getDefault().postSticky(new SearchWordsEntity("WorkShopListActivity", "workshop", keyWords));
        Intent intent = new Intent(context, DialogSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.to_top_img)
    void onClickToTop(){
        data_recycler.scrollToPosition(0);
    }

    @OnClick({R.id.back_iv, R.id.iv_searcmap})
    void imgOnClick(ImageView iv) {
        switch (iv.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                EventBus.getDefault().postSticky(new MapHouseEntity("workshop"));
                Intent intent = new Intent(context, MapHouseActivity.class);
                startActivity(intent);
                break;
        }
    }


    @OnClick({R.id.house_list_all_rb, R.id.house_list_best_rb})
    void radioButtonClick(RadioButton rb) {
        switch (rb.getId()) {
            case R.id.house_list_all_rb:
                // Re-enables load-more in case an earlier empty page marked loading as complete.
                xrefreshview.setLoadComplete(false);
                officeBuildQueryForm.setBoutique(false);
                tradeSelectBack(trades[0]);
                if (houseTradePopupWindow != null) {
                    // Keeps the trade popup's own selection in step with the trade chosen here.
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


    @OnClick({R.id.area_rb, R.id.price_rb, R.id.more_rb, R.id.rent_sell_rb})
    void onCheckChanged(RadioButton rb) {
        if (rb.getId() == OprationId){
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        OprationId = rb.getId();
        switch (rb.getId()) {
            case R.id.area_rb:
                // The area popup is built from district data, so without conditions the tap is
                // undone and nothing opens.
                if (conditionEntity == null) {
                    OprationId = 0;
                    radio_group.clearCheck();
                    break;
                }
                // An existing popup that is not showing is reused and keeps its selection state.
                // When none exists, or the existing one is still showing, a new popup is built and
                // gets its own dismiss listener.
                if (houseAddressPopupWindow != null && !houseAddressPopupWindow.isShowing()) {
                    houseAddressPopupWindow.showAsDropDown(radio_group);
                } else {
                    // The region helper is built from the districts list after getConditionBack
                    // has put the "不限" entry first.
                    region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    houseAddressPopupWindow = new HouseAreaPopupWindow(region, this);
                    houseAddressPopupWindow.showAsDropDown(radio_group);
                    houseAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.price_rb:
                if (housePricePopupWindow != null && !housePricePopupWindow.isShowing()) {
                    housePricePopupWindow.showAsDropDown(radio_group);
                } else {
                    housePricePopupWindow = new ShopsPricePopupWindow(this);
                    housePricePopupWindow.showAsDropDown(radio_group);
                    housePricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.more_rb:
                if (houseMorePopupWindow != null && !houseMorePopupWindow.isShowing()) {
                    houseMorePopupWindow.showAsDropDown(radio_group);
                } else {
                    houseMorePopupWindow = new ShopsMorePopupWindow(this);
                    houseMorePopupWindow.showAsDropDown(radio_group);
                    houseMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.rent_sell_rb:
                if (houseTradePopupWindow != null && !houseTradePopupWindow.isShowing()) {
                    houseTradePopupWindow.showAsDropDown(radio_group);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                    // The trade popup needs a full-screen content view. The activity is passed as
                    // the callback target for tradeSelectBack.
                    houseTradePopupWindow = new HouseTradePopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, this);
                    houseTradePopupWindow.showAsDropDown(radio_group);
                    houseTradePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officebuild_list);
        // Views must be bound before the presenter and the listeners below touch them.
        ButterKnife.bind(this);
        shopsListPresenter = new WorkShopListPresenterImpl(this, this);
        // Inflated without a parent, so it can later be attached as the adapter header.
        viewFlipper = (ViewFlipper) LayoutInflater.from(context).inflate(R.layout.header_houselist, null);

        // Registers this activity for the XRefreshView onRefresh and onLoadMore callbacks below.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关房源信息");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));

        // Starts with an empty placeholder adapter so the RecyclerView has one before the first
        // page arrives.
        houseListRecyclerAdapter = new HouseListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(houseListRecyclerAdapter);

        // If a keyword is already set at this point, the search box and its clear button reflect
        // it.
        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }

        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // If conditions never loaded, they are fetched again, and that response then
                // requests the list. Otherwise the list restarts from page 1 with the current
                // trade's code.
                if (conditionEntity == null) {
                    shopsListPresenter.getCondition();
                } else {
                    officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
                    officeBuildQueryForm.setIndex(1);
                    officeBuildQueryForm.setTrade(trade.equals(trades[1]) ? 2 : 1);
                    officeBuildQueryForm.setKeyWord(keyWords);
                    shopsListPresenter.workshopList(officeBuildQueryForm);
                }
            }
        });

        data_recycler.addOnScrollListener(onScrollListener);


        // setCompoundDrawables draws a drawable using its existing bounds, so each icon gets its
        // intrinsic minimum size here. Without bounds the icons would not appear.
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

        // Conditions are requested first. Their callback, not onCreate, issues the first list
        // request, so the list never loads without the option lists.
        shopsListPresenter.getCondition();

        shopsListPresenter.getAdverts();
    }



    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) event;
            // Only keywords meant for this screen are taken.
            if (keyWordsEntity.getType().equals("WorkShopListActivity")) {
                keyWords = keyWordsEntity.getKeyWords();
                // When views are not bound yet, the keyword is only stored, and getConditionBack
                // later puts it into the first request. Once bound, the search restarts at page 1.
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    officeBuildQueryForm.setKeyWord(keyWords);
                    officeBuildQueryForm.setIndex(1);
                    shopsListPresenter.workshopList(officeBuildQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(event);
            }
        } else if (event instanceof OfficeBuildQueryForm) {
            // Replaces the whole form with one prepared elsewhere. Its region, street, trade,
            // price and boutique values are then shown by getConditionBack.
            officeBuildQueryForm = (OfficeBuildQueryForm) event;
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof FineQualitySearch) {
            // Forces a boutique search on sale listings: trade code 2, with the label text set to
            // match.
            officeBuildQueryForm.setTrade(2);
            officeBuildQueryForm.setBoutique(true);
            trade = trades[1];
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void getConditionBack(OfficeBuildConditionEntity conditionEntity) {
        this.conditionEntity = conditionEntity;
        // The areas list's head entry serves as a marker that the "all" entries were already
        // added, so the entity is never prefixed twice. For example, areas [50-100, 100-200]
        // become [全部, 50-100, 100-200], which makes index 0 mean "no limit" in every list.
        if (!this.conditionEntity.getCondition().getAreas().get(0).getText().equals("全部")) {
            this.conditionEntity.getCondition().getRentPrices().add(0, new MinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getSellPrices().add(0, new MinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getAreas().add(0, new MinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getClasses().add(0, new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getSources().add(0, new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getRentSort().add(0, new KeyValueEntity("默认"));
            this.conditionEntity.getCondition().getSellSort().add(0, new KeyValueEntity("默认"));
        }
        // When the first district has sub-districts, a "不限" entry is put at the front of the
        // districts list.
        conditionArrange(this.conditionEntity.getCondition().getDistricts().get(0));
        officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        officeBuildQueryForm.setKeyWord(keyWords);
        officeBuildQueryForm.setIndex(1);

        // Trade 0 means the form never had a trade set, so it defaults to rent (1).
        if (officeBuildQueryForm.getTrade() == 0) {
            officeBuildQueryForm.setTrade(1);
        }
        // A preset region from a sticky form is located in the district list to restore the popup
        // position and label. When the matched district has sub-districts, the label shows the
        // matching street's name; otherwise it shows the district's own name.
        if (officeBuildQueryForm.getRegionId() != 0) {
            for (int i = 0; i < this.conditionEntity.getCondition().getDistricts().size(); i++) {
                ItemDistrictsInfo regionEntity = this.conditionEntity.getCondition().getDistricts().get(i);
                if (regionEntity.getId() == officeBuildQueryForm.getRegionId()) {
                    regoinPosition = i;
                    if (regionEntity.getSub() != null && regionEntity.getSub().size() > 0) {
                        for (int j = 0; j < regionEntity.getSub().size(); j++) {
                            ItemDistrictsInfo adminRegionEntity = regionEntity.getSub().get(j);
                            if (adminRegionEntity.getId() == officeBuildQueryForm.getStreetId()) {
                                streetPosition = j;
                                area_rb.setText(adminRegionEntity.getName());
                                break;
                            }
                        }
                    } else {
                        area_rb.setText(regionEntity.getName());
                    }
                }
            }
            area_rb.setTextColor(getResources().getColor(R.color.red));
            IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Maps the trade code back to its label: 1 gives 出租 and 2 gives 出售. Any other code leaves
        // the current trade text unchanged.
        if (officeBuildQueryForm.getTrade() == 1) {
            trade = trades[0];
        } else if (officeBuildQueryForm.getTrade() == 2) {
            trade = trades[1];
        }
        rent_sell_rb.setText(trade);
        rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
        rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);

        // A min or max of 0 means that side is unbounded. For example, min 20 with max 0 shows
        // "20<unit>以上", min 0 with max 50 shows "50<unit>以下", and 20 with 50 shows "20-50<unit>".
        // Both at 0 is the plain grey "价格" label.
        if (officeBuildQueryForm.getPrice() != null) {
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
        // The boutique flag always shows the sell label and checks the "best" tab, regardless of
        // the trade label set above.
        if (officeBuildQueryForm.isBoutique()) {
            rent_sell_rb.setText(trades[1]);
            house_list_best_rb.setChecked(true);
            IconMarginUtils.updateRadioMargin(rent_sell_rb, trades[1]);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
        }
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildListEntity) {
        fail_layout.showFailLayout(false);
        if (officeBuildQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            // On an empty first page the empty view is enabled and the adapter is left unchanged.
            if (officeBuildListEntity.getSupplies() == null || officeBuildListEntity.getSupplies().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                // A non-empty first page rebuilds both the adapter and the header wrapper around
                // the new list, attaching the advert banner as the header.
                houseListRecyclerAdapter = new HouseListRecyclerAdapter(context, this.officeBuildListEntity.getSupplies());
                mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(houseListRecyclerAdapter);
                mHeaderAndFooterWrapper.addHeaderView(viewFlipper);
                data_recycler.setAdapter(mHeaderAndFooterWrapper);
            }
        } else {
            // An empty later page marks loading as complete, which stops further load-more until
            // refresh or a filter change resets it.
            if (officeBuildListEntity.getSupplies() == null || officeBuildListEntity.getSupplies().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else {
                // Appending relies on the entity and wrapper kept from the first page. Both
                // adapters are notified because the wrapper offsets positions by its header.
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                houseListRecyclerAdapter.notifyDataSetChanged();
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionPrice() {
        // Sale and rental listings use separate price lists. Since trade only ever holds the first
        // two entries, the null branch is not reached from this class.
        if (trade.equals(trades[0])) {
            return conditionEntity.getCondition().getRentPrices();
        } else if (trade.equals(trades[1])) {
            return conditionEntity.getCondition().getSellPrices();
        } else {
            return null;
        }

    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionArea() {
        return conditionEntity.getCondition().getAreas();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionType() {
        return conditionEntity.getCondition().getClasses();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionSources() {
        return conditionEntity.getCondition().getSources();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        if (trade.equals(trades[0])) {
            return conditionEntity.getCondition().getRentSort();
        } else if (trade.equals(trades[1])) {
            return conditionEntity.getCondition().getSellSort();
        } else {
            return null;
        }
    }

    @Override
    public void checkPriceCondition(int position) {
        if (housePricePopupWindow == null) {
            return;
        }
        priceConditionPosition = position;
        if (trade.equals(trades[0])) {
            for (int i = 0; i < conditionEntity.getCondition().getRentPrices().size(); i++) {
                conditionEntity.getCondition().getRentPrices().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getRentPrices().get(position).setCheck(true);
            }
        } else if (trade.equals(trades[1])) {
            for (int i = 0; i < conditionEntity.getCondition().getSellPrices().size(); i++) {
                conditionEntity.getCondition().getSellPrices().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }
        }
        // The popup redraws from the check flags just set on the shared condition lists.
        housePricePopupWindow.priceRecyclerUpdate();
    }

    @Override
    public int getPriceConditionPosition() {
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
    public int getSoucesConditionPosition() {
        return sourceConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }

    public void conditionArrange(ItemDistrictsInfo district) {
        // A district with sub-districts gets a "不限" entry at the front of the whole districts
        // list. The entry sets only a name, so any other fields keep their defaults.
        if (district.getSub() != null && district.getSub().size() != 0) {
            ItemDistrictsInfo allDistrictEntity = new ItemDistrictsInfo();
            allDistrictEntity.setName("不限");
            conditionEntity.getCondition().getDistricts().add(0, allDistrictEntity);
        }
    }

    @Override
    public String getTrade() {
        return trade;
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo district, String address, ItemDistrictsInfo adminRegionEntity) {
        if (adminRegionEntity == null) {
            officeBuildQueryForm.setRegionId(district.getId());
            officeBuildQueryForm.setStreetId(0);
            if (district.getId() != 0) {
                area_rb.setText(district.getName());
                area_rb.setTextColor(getResources().getColor(R.color.red));
                area_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else {
                area_rb.setText("区域");
                area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        } else {
            if (address.equals(adminRegionEntity.getName())) {
                officeBuildQueryForm.setRegionId(adminRegionEntity.getId());
                officeBuildQueryForm.setStreetId(0);
            } else {
                officeBuildQueryForm.setRegionId(adminRegionEntity.getId());
                officeBuildQueryForm.setStreetId(district.getId());
            }
            area_rb.setText(address);
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // The button margin is recalculated from the final label text before the search restarts
        // at page 1.
        IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }

    @Override
    public void tradeSelectBack(String trade) {
        if (trade.equals(trades[0]) || trade.equals(trades[1])) {
            this.trade = trade;
            rent_sell_rb.setText(trade);
            if (housePricePopupWindow != null) {
                housePricePopupWindow.updateData();
            }
            if (houseMorePopupWindow != null) {
                houseMorePopupWindow.sortRecyclerUpdate();
            }
            if (trade.equals(trades[0])) {
                officeBuildQueryForm.setTrade(1);
                if (conditionEntity != null) {
                    officeBuildQueryForm.setPrice(conditionEntity.getCondition().getRentPrices().get(0));
                }
            } else if (trade.equals(trades[1])) {
                officeBuildQueryForm.setTrade(2);
                if (conditionEntity != null) {
                    officeBuildQueryForm.setPrice(conditionEntity.getCondition().getSellPrices().get(0));
                }
            }
            // Checks the head price entry, matching the price just put into the form.
            checkPriceCondition(0);
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setPadding(0, 0, DensityUtil.dip2px(context, 20), 0);
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
            IconMarginUtils.updateRadioMargin(rent_sell_rb, trade);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
            officeBuildQueryForm.setIndex(1);
            shopsListPresenter.workshopList(officeBuildQueryForm);
        } else if (trade.equals(trades[2]) || trade.equals(trades[3])) {
            if (trade.equals(trades[2])) {
                Intent requestRentIntent = new Intent(context, WebViewActivity.class);
                requestRentIntent.putExtra("url", H5UrlConstant.shopsRequireRent());
                startActivity(requestRentIntent);
            } else if (trade.equals(trades[3])) {
                Intent requestRentIntent = new Intent(context, WebViewActivity.class);
                requestRentIntent.putExtra("url", H5UrlConstant.shopsRequireSell());
                startActivity(requestRentIntent);
            }
        }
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
    public OfficeBuildQueryForm returnOfficeBuildQueryForm() {
        return officeBuildQueryForm;
    }

    @Override
    public void priceSeekBarSelectBack(MinMaxValueEntity price) {
        IconMarginUtils.updateRadioMargin(price_rb, price.getText());
        if (price.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (price.getText().length() > 6) {
                String trim6Str = price.getText().substring(0, 6) + "...";
                price_rb.setText(trim6Str);
            } else {
                price_rb.setText(price.getText());
            }
        }
        officeBuildQueryForm.setPrice(price);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }

    @Override
    public void checkAreaCondition(int position) {
        areaConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getAreas().size(); i++) {
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getAreas().get(position).setCheck(true);
        }
        houseMorePopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkTypeCondition(int position) {
        typeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getClasses().size(); i++) {
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getClasses().get(position).setCheck(true);
        }
        houseMorePopupWindow.typeRecyclerUpdate();
    }

    @Override
    public void checkFromCondition(int position) {
        sourceConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getSources().size(); i++) {
            conditionEntity.getCondition().getSources().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getSources().get(position).setCheck(true);
        }
        houseMorePopupWindow.soucesRecyclerUpdate();
    }

    @Override
    public void checkSortCondition(int position) {
        sortConditionPosition = position;
        // Choosing a sort entry flips its descending flag each time. Tapping the same sort twice
        // therefore switches between ascending and descending: a flag of false becomes true on the
        // first tap.
        if (trade.equals(trades[0])) {
            for (int i = 0; i < conditionEntity.getCondition().getRentSort().size(); i++) {
                conditionEntity.getCondition().getRentSort().get(i).setCheck(false);
            }
            if (position != -1) {
                conditionEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionEntity.getCondition().getRentSort().get(position).setDesc(!conditionEntity.getCondition().getRentSort().get(position).isDesc());
            }
        } else if (trade.equals(trades[1])) {
            for (int i = 0; i < conditionEntity.getCondition().getSellSort().size(); i++) {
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
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(MinMaxValueEntity areaEntity, Integer classId, Integer source, String sortField, boolean sortDesc) {
        officeBuildQueryForm.setArea(areaEntity);
        officeBuildQueryForm.setClassId(classId);
        officeBuildQueryForm.setSource(source);
        officeBuildQueryForm.setSortField(sortField);
        officeBuildQueryForm.setSortDesc(sortDesc);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }

    @Override
    public void advertsDataBack(final AdvertsEntity advertsEntity) {
        // Nothing is added when there are no adverts, so the flipper does not start.
        if (advertsEntity != null && advertsEntity.getAdverts() != null && advertsEntity.getAdverts().size() != 0) {
            for (int i = 0; i < advertsEntity.getAdverts().size(); i++) {
                final ItemAdvertEntity itemAdvertEntity = advertsEntity.getAdverts().get(i);
                ImageView imageView = new ImageView(context);
                // Each banner is full screen width with a 75:23 aspect ratio, using integer
                // division. A 1080 px screen gives 1080 * 23 / 75 = 331 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 23 / 75);
                layoutParams.setMargins(0, 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The image URL is built for the same pixel size as the view.
                String imageUrl = ImageUtil.ImageProcess(itemAdvertEntity.getImage(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 23 / 75, false);
                Glide.with(context).load(imageUrl).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adverts without a link are shown but do nothing when tapped.
                        if (!TextUtils.isEmpty(itemAdvertEntity.getUrl())) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", itemAdvertEntity.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                viewFlipper.addView(imageView);
            }
            viewFlipper.startFlipping();
        }
    }

    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }

    @Override
    public void onLoadMore() {
        int index = officeBuildQueryForm.getIndex();
        officeBuildQueryForm.setIndex(index + 1);
        shopsListPresenter.workshopList(officeBuildQueryForm);
    }


    @Override
    public String getLandType() {
        return "workshop";
    }
}
