/*
 * Shows a paged, filterable list of shop listings, with a flipping advert banner as the list
 * header. onCreate sets up the list and asks the presenter for the filter options and the adverts.
 * getConditionBack prepares the option lists, redraws the filter labels from officeBuildQueryForm
 * and requests page 1. The popups call back into this view, and each callback edits
 * officeBuildQueryForm, resets its index to 1 and requests again. requestDataBack replaces the
 * list on page 1 and appends on later pages, and trade decides whether the rent or the sell price
 * and sort lists are used.
 */
package com.lanvarex.mvp.activity;

import static android.support.v7.widget.RecyclerView.SCROLL_STATE_SETTLING;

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
import com.lanvarex.mvp.presenter.ShopsListPresenter;
import com.lanvarex.mvp.presenter.ShopsListPresenterImpl;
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
 * Implements ShopsListView, so the presenter and the four filter popups read state and report
 * choices through the overridden methods. Most of those methods read or change conditionEntity and
 * officeBuildQueryForm.
 */
public class ShopsListActivity extends SwipeActivity implements ShopsListView {
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    @BindView(R.id.to_top_img)
    ImageView to_top_img;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.rent_sell_rb)
    RadioButton rent_sell_rb;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.house_list_best_rb)
    RadioButton house_list_best_rb;
    @BindView(R.id.more_rb)
    RadioButton more_rb;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    /**
     * Receives every request for conditions, adverts and list pages; results come back through
     * getConditionBack, advertsDataBack, requestDataBack and RequestError.
     */
    private ShopsListPresenter shopsListPresenter;

    /**
     * Current search text; empty means no keyword filter. It is copied into the query form before
     * a page-1 request.
     */
    private String keyWords="";
    /**
     * Inflated once in onCreate. advertsDataBack fills it, and requestDataBack attaches it as the
     * list header each time page 1 returns listings.
     */
    private ViewFlipper viewFlipper;
    private HouseListRecyclerAdapter houseListRecyclerAdapter;
    /**
     * Wraps the listing adapter so the banner sits at position 0; later pages notify both
     * adapters.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    //数据源
    private OfficeBuildsEntity officeBuildListEntity;
    /**
     * Filter option lists from the server, stays null until getConditionBack runs. The check*
     * methods set selection flags directly on its entries, and the popups read those lists through
     * the getCondition* methods.
     */
    private OfficeBuildConditionEntity conditionEntity;

    //popup
    private ShopsPricePopupWindow housePricePopupWindow;
    private HouseTradePopupWindow houseTradePopupWindow;
    private HouseAreaPopupWindow houseAddressPopupWindow;
    private ShopsMorePopupWindow houseMorePopupWindow;
    /**
     * Built from the district list each time a new area popup is created.
     */
    private MyGardenRegion region;
    /**
     * Id of the filter radio button whose popup is open, or 0 when none is open; onCheckChanged
     * uses it to treat a second tap as closing.
     */
    private int OprationId;

    //价格条件筛选
    private String trade="出租";
    /**
     * Indexes into the district list and its sub-list for the stored region and street. The
     * district list counts the "不限" entry that conditionArrange may prepend.
     */
    private int regoinPosition=0;
    private int streetPosition=0;
    private int priceConditionPosition=0;
    private int areaConditionPosition=0;
    private int typeConditionPosition=0;
    private int sourceConditionPosition=0;
    private int sortConditionPosition=0;
    /**
     * Index 0 and 1 map to trade codes 1 and 2 in the query form; indexes 2 and 3 open web pages
     * instead of filtering.
     */
    private String[] trades=new String[]{"出租","出售","求租","求购"};
    /**
     * The single query sent with every list request; index is the page number, and page 1 means
     * the results replace the list.
     */
    private OfficeBuildQueryForm  officeBuildQueryForm =new OfficeBuildQueryForm();

    /**
     * Arrow icons shown beside the filter labels, red for an active filter and grey for an
     * inactive one; their bounds are set in onCreate because setCompoundDrawables draws with them.
     */
    private Drawable iconRightRent, iconRightArea, iconRightPrice,iconRightAreaGrey,iconRightPriceGrey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officebuild_list);
        ButterKnife.bind(this);
        shopsListPresenter=new ShopsListPresenterImpl(this,this);
        // Inflated with no parent; it is added to the list only later, as the wrapper's header.
        viewFlipper= (ViewFlipper) LayoutInflater.from(context).inflate(R.layout.header_houselist,null);
        RefreshViewUtil.configXRfreshView(xrefreshview,true,true,this);
        RefreshViewUtil.setEmptyView(context,xrefreshview,R.layout.item_words_empty,"暂无相关房源信息");
        //设置布局管理器
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        //设置分隔线
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        //设置适配器
        houseListRecyclerAdapter=new HouseListRecyclerAdapter(context,new ArrayList<>());
        data_recycler.setAdapter(houseListRecyclerAdapter);

        // The clear button is shown only when keyWords already holds text at this point.
        if(!TextUtils.isEmpty(keyWords)){
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        }else{
            clear_words_iv.setVisibility(View.GONE);
        }
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // If the conditions never loaded, reload starts over from getCondition, whose
                // callback also requests the list. Otherwise page 1 is requested again with the
                // chosen trade.
                if(conditionEntity==null){
                    shopsListPresenter.getCondition();
                }else {
                    officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
                    officeBuildQueryForm.setIndex(1);
                    if(officeBuildQueryForm.getTrade()==0){
                        officeBuildQueryForm.setTrade(1);
                    }
                    officeBuildQueryForm.setKeyWord(keyWords);
                    shopsListPresenter.shopsList(officeBuildQueryForm);
                }

            }
        });
        data_recycler.addOnScrollListener(onScrollListener);
        //initIconRight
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
        // Both requests start together. The list itself is requested only from getConditionBack,
        // so page 1 waits until the filter options are loaded.
        shopsListPresenter.getCondition();
        shopsListPresenter.getAdverts();
    }

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords(){
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords="";
        officeBuildQueryForm.setKeyWord(null);
        if(conditionEntity==null){
            shopsListPresenter.getCondition();
        }else {
            officeBuildQueryForm.setIndex(1);
            shopsListPresenter.shopsList(officeBuildQueryForm);
        }
    }
    //搜索
    @OnClick(R.id.search_et)
    void searchClick(){
        // Tags the event with "ShopsListActivity"; onEventSticky accepts a returned KeyWordsEntity
        // only when its type equals that same tag.
        EventBus.getDefault().postSticky(new SearchWordsEntity("ShopsListActivity","shops",keyWords));
        Intent intent=new Intent(context,DialogSearchActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }
    @OnClick({R.id.back_iv,R.id.iv_searcmap})
    void imgOnClick(ImageView iv_view){
        switch (iv_view.getId()){
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                // Passes the same "shops" type that getLandType returns.
                EventBus.getDefault().postSticky(new MapHouseEntity("shops"));
                Intent intent=new Intent(context,MapHouseActivity.class);
                startActivity(intent);
                break;

        }
    }
    @OnClick({R.id.house_list_all_rb,R.id.house_list_best_rb})
    void radioButtonClick(RadioButton radioButton){
        switch (radioButton.getId()){
            case R.id.house_list_all_rb:
                xrefreshview.setLoadComplete(false);
                officeBuildQueryForm.setBoutique(false);
                tradeSelectBack(trades[0]);
                if(houseTradePopupWindow!=null) {
                    houseTradePopupWindow.updateState();
                }
                break;
            case R.id.house_list_best_rb:
                xrefreshview.setLoadComplete(false);
                officeBuildQueryForm.setBoutique(true);
                tradeSelectBack(trades[1]);
                if(houseTradePopupWindow!=null) {
                    houseTradePopupWindow.updateState();
                }
                break;
        }
    }
    //筛选
    @OnClick({R.id.rent_sell_rb, R.id.area_rb, R.id.price_rb, R.id.more_rb})
    void onCheckChanged(RadioButton checkedButton) {
        if (checkedButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        } else {
            OprationId = checkedButton.getId();
        }
        switch (checkedButton.getId()) {
            //            租售
            case R.id.rent_sell_rb:
                // An existing popup that is not showing is reused; otherwise a new one is built
                // and given a dismiss listener.
                if (houseTradePopupWindow != null && !houseTradePopupWindow.isShowing()) {
                    houseTradePopupWindow.showAsDropDown(radio_group);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                    houseTradePopupWindow = new HouseTradePopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, this);
                    houseTradePopupWindow.showAsDropDown(radio_group);
                    // Dismissing resets OprationId and unchecks the group, so the label does not
                    // stay selected and the next tap opens the popup again.
                    houseTradePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            //            价格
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
            //            更多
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
            case R.id.area_rb:
                if (houseAddressPopupWindow != null && !houseAddressPopupWindow.isShowing()) {
                    houseAddressPopupWindow.showAsDropDown(radio_group);
                } else {
                    // The area popup needs the district list, so before the conditions load the
                    // tap just unchecks the button and opens nothing.
                    if (conditionEntity == null) {
                        OprationId = 0;
                        radio_group.clearCheck();
                        break;
                    }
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
        }
    }

    //接收粘性事件  参数 obj 是传递过来的值
    @Override
    public void onEventSticky(Object obj) {
        super.onEventSticky(obj);
            if (obj instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity=(KeyWordsEntity)obj;
            // A keyword result requests page 1 only when the views are bound. If search_et is
            // still null, keyWords is kept and later used by getConditionBack.
            if(keyWordsEntity.getType().equals("ShopsListActivity")){
                keyWords=keyWordsEntity.getKeyWords();
                if(search_et!=null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    officeBuildQueryForm.setKeyWord(keyWords);
                    officeBuildQueryForm.setIndex(1);
                    shopsListPresenter.shopsList(officeBuildQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(obj);
            }

        }else  if (obj instanceof OfficeBuildQueryForm) {
            // Replaces the whole query form; getConditionBack later redraws the region, trade and
            // price labels from it.
            officeBuildQueryForm=(OfficeBuildQueryForm)obj;
            EventBus.getDefault().removeStickyEvent(obj);
        }else if(obj instanceof FineQualitySearch){
                // Sets trade code 2 and boutique on; getConditionBack then labels the trade as 出售
                // and checks the best button.
                officeBuildQueryForm.setTrade(2);
                officeBuildQueryForm.setBoutique(true);
                trade=trades[1];
                EventBus.getDefault().removeStickyEvent(obj);
            }
    }
    @Override
    public void getConditionBack(OfficeBuildConditionEntity entity) {
        this.conditionEntity=entity;

        // The first area entry decides for all seven lists: if it is not already "全部", each list
        // gets a leading "全部" or "默认" entry, so index 0 means no restriction. tradeSelectBack
        // relies on this when it picks get(0).
        if(!conditionEntity.getCondition().getAreas().get(0).getText().equals("全部")){
            conditionEntity.getCondition().getRentPrices().add(0,new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getSellPrices().add(0,new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getAreas().add(0,new MinMaxValueEntity("全部"));
            conditionEntity.getCondition().getClasses().add(0,new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getSources().add(0,new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getRentSort().add(0,new KeyValueEntity("默认"));
            conditionEntity.getCondition().getSellSort().add(0,new KeyValueEntity("默认"));
        }
        // Runs before the region search below, so any "不限" entry it prepends shifts regoinPosition
        // by one.
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));
        officeBuildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        officeBuildQueryForm.setKeyWord(keyWords);
        officeBuildQueryForm.setIndex(1);
        // Trade code 0 means unset and defaults to 1 (出租).
        if(officeBuildQueryForm.getTrade()==0){
            officeBuildQueryForm.setTrade(1);
        }
        // Finds the stored region among the districts and, where it has sub-districts, the stored
        // street. The label shows the street name, or the district name when there are no
        // sub-districts.
        if (officeBuildQueryForm.getRegionId()!=0) {
            for(int i=0;i<conditionEntity.getCondition().getDistricts().size();i++){
                ItemDistrictsInfo item=conditionEntity.getCondition().getDistricts().get(i);
                if(item.getId()==officeBuildQueryForm.getRegionId()){
                    regoinPosition=i;
                    if(item.getSub()!=null&&item.getSub().size()>0){
                        for(int j=0;j<item.getSub().size();j++){
                            ItemDistrictsInfo subByTerm=item.getSub().get(j);
                            if(subByTerm.getId()==officeBuildQueryForm.getStreetId()){
                                streetPosition=j;
                                area_rb.setText(subByTerm.getName());
                                break;
                            }
                        }
                    }else {
                        area_rb.setText(item.getName());
                    }

                }
            }
            area_rb.setTextColor(getResources().getColor(R.color.red));
            IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        if (officeBuildQueryForm.getTrade() == 1) {
            trade = trades[0];
        } else if (officeBuildQueryForm.getTrade() == 2) {
            trade = trades[1];
        }
        rent_sell_rb.setText(trade);
        rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
        rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);

        // Price label cases: both bounds 0 gives the grey "价格"; only min gives min, unit and 以上;
        // only max gives max, unit and 以下; both give min-max plus unit. For example, min 50 and
        // max 0 shows 50, then the unit, then 以上.
        if (officeBuildQueryForm.getPrice()!=null) {
            if (officeBuildQueryForm.getPrice().getMin()==0&&officeBuildQueryForm.getPrice().getMax()==0) {
                price_rb.setText("价格");
                price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                price_rb.setCompoundDrawables(null, null,iconRightPriceGrey,null);
            } else if (officeBuildQueryForm.getPrice().getMin()!=0&&officeBuildQueryForm.getPrice().getMax()==0) {
                price_rb.setText(officeBuildQueryForm.getPrice().getMin()+officeBuildQueryForm.returnPriceUnit()+"以上");
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null,iconRightPrice,null);
            } else if (  officeBuildQueryForm.getPrice().getMin()==0&&officeBuildQueryForm.getPrice().getMax()!=0) {
                price_rb.setText(officeBuildQueryForm.getPrice().getMax()+officeBuildQueryForm.returnPriceUnit()+"以下");
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null,iconRightPrice,null);
            }else {
                price_rb.setText(officeBuildQueryForm.getPrice().getMin()+"-"+officeBuildQueryForm.getPrice().getMax()+officeBuildQueryForm.returnPriceUnit());
                price_rb.setTextColor(getResources().getColor(R.color.red));
                price_rb.setCompoundDrawables(null, null,iconRightPrice,null);
            }
            IconMarginUtils.updateRadioMargin(price_rb, price_rb.getText().toString());
        }
        // Boutique mode overrides the trade label with trades[1] and checks the best button,
        // whatever the trade code was.
        if(officeBuildQueryForm.isBoutique()){
            rent_sell_rb.setText(trades[1]);
            house_list_best_rb.setChecked(true);
            IconMarginUtils.updateRadioMargin(rent_sell_rb, trades[1]);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
        }
        shopsListPresenter.shopsList(officeBuildQueryForm);
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity entity) {
        fail_layout.showFailLayout(false);
        if(officeBuildQueryForm.getIndex()==1){
            to_top_img.setVisibility(View.GONE);
            if(entity.getSupplies()==null||entity.getSupplies().size()==0){
               xrefreshview.enableEmptyView(true);
            }else{
               xrefreshview.enableEmptyView(false);
                officeBuildListEntity=entity;
                // A new adapter and wrapper are built on each non-empty page 1, with the banner
                // header attached again. Appending later uses officeBuildListEntity and both
                // adapters made here.
                houseListRecyclerAdapter=new HouseListRecyclerAdapter(context,officeBuildListEntity.getSupplies());
                mHeaderAndFooterWrapper=new HeaderAndFooterWrapper(houseListRecyclerAdapter);
                //添加头视图
                mHeaderAndFooterWrapper.addHeaderView(viewFlipper);
                data_recycler.setAdapter(mHeaderAndFooterWrapper);
            }
        }else{
            if(entity.getSupplies()==null||entity.getSupplies().size()==0){
                xrefreshview.setLoadComplete(true);
            }else{
                // Appends into the list that the current adapter holds, so notifying both adapters
                // shows the new rows.
                officeBuildListEntity.getSupplies().addAll(entity.getSupplies());
                houseListRecyclerAdapter.notifyDataSetChanged();
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }

        }
    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionPrice() {
        if(trade.equals(trades[0])){
            return conditionEntity.getCondition().getRentPrices();
        }
        if(trade.equals(trades[1])){
            return conditionEntity.getCondition().getSellPrices();
        }
        return null;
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
        if(trade.equals(trades[0])){
            return conditionEntity.getCondition().getRentSort();
        }
        if(trade.equals(trades[1])){
            return conditionEntity.getCondition().getSellSort();
        }
        return null;
    }

    @Override
    public void checkPriceCondition(int position) {
        if(housePricePopupWindow==null){
            return;
        }
            priceConditionPosition=position;
        if(trade.equals(trades[0])){
            for(int i=0;i<conditionEntity.getCondition().getRentPrices().size();i++){
                conditionEntity.getCondition().getRentPrices().get(i).setCheck(false);
            }
            if(position!=-1){
            conditionEntity.getCondition().getRentPrices().get(position).setCheck(true);
            }
        }
        else if(trade.equals(trades[1])){
            for(int i=0;i<conditionEntity.getCondition().getSellPrices().size();i++){
                conditionEntity.getCondition().getSellPrices().get(i).setCheck(false);
            }
            if(position!=-1) {
                conditionEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }
        }
        // Redraws the popup from the flags just set.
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

    // Prepends an "unrestricted" district entry when the first district has sub-districts
    public void conditionArrange(ItemDistrictsInfo item) {
        if (item.getSub() != null && item.getSub().size() != 0) {
            ItemDistrictsInfo item1 = new ItemDistrictsInfo();
            item1.setName("不限");
            conditionEntity.getCondition().getDistricts().add(0, item1);
        }
    }

    @Override
    public String getTrade() {
        return trade;
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo selectRegion, String cityName,ItemDistrictsInfo selectStreet) {
        if(selectStreet==null){
            officeBuildQueryForm.setRegionId(selectRegion.getId());
            officeBuildQueryForm.setStreetId(0);

            // Region id 0 shows the generic "区域" label in grey. A picked region, like a pick that
            // includes selectStreet, is drawn red.
            if(selectRegion.getId()!=0){
                area_rb.setText(selectRegion.getName());
                area_rb.setTextColor(getResources().getColor(R.color.red));
                area_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else{
                area_rb.setText("区域");
                area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        }else{
            if(cityName.equals(selectStreet.getName())){
                officeBuildQueryForm.setRegionId(selectStreet.getId());
                officeBuildQueryForm.setStreetId(0);
            }else{
                officeBuildQueryForm.setRegionId(selectStreet.getId());
                officeBuildQueryForm.setStreetId(selectRegion.getId());
            }
            area_rb.setText(cityName);
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
        // A new filter means starting again from page 1.
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.shopsList(officeBuildQueryForm);

    }

    @Override
    public void tradeSelectBack(String name) {
        if(name.equals(trades[0])||name.equals(trades[1])) {
            // Before the conditions load, only the trade code is stored; getConditionBack reads it
            // to set the label and then requests the list.
            if(conditionEntity==null){
                officeBuildQueryForm.setTrade(name.equals(trades[0])?1:2);
                shopsListPresenter.getCondition();
                return;
            }
            trade=name;
            rent_sell_rb.setText(name);
            // Popups that already exist are told to reload, because their price and sort lists
            // depend on trade.
            if(housePricePopupWindow!=null) {
                housePricePopupWindow.updateData();
            }
            if(houseMorePopupWindow!=null){
                houseMorePopupWindow.sortRecyclerUpdate();
            }
            if(name.equals(trades[0])){
                officeBuildQueryForm.setTrade(1);
                // Index 0 is the "全部" entry prepended in getConditionBack, so switching trade
                // clears the price filter.
                officeBuildQueryForm.setPrice(conditionEntity.getCondition().getRentPrices().get(0));
            }else if(name.equals(trades[1])){
                officeBuildQueryForm.setTrade(2);
                officeBuildQueryForm.setPrice(conditionEntity.getCondition().getSellPrices().get(0));
            }
            // Moves the price check to that leading entry as well.
            checkPriceCondition(0);
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setPadding(0, 0, DensityUtil.dip2px(context, 20), 0);
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
            IconMarginUtils.updateRadioMargin(rent_sell_rb,name);
            rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
            rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
            officeBuildQueryForm.setIndex(1);
            shopsListPresenter.shopsList(officeBuildQueryForm);
        }else if(name.equals(trades[2])||name.equals(trades[3])){
            if(name.equals(trades[2])){
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.shopsRequireRent());
                startActivity(intent);
            }else if(name.equals(trades[3])){
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.shopsRequireSell());
                startActivity(intent);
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
    public void priceSeekBarSelectBack(MinMaxValueEntity selectPrice) {
        // The margin is computed from the full text, before any cutting below.
        IconMarginUtils.updateRadioMargin(price_rb,selectPrice.getText());
        if(selectPrice.getText().equals("全部")){
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        }else{
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if(selectPrice.getText().length()>6){
                String text=selectPrice.getText().substring(0,6)+"...";
                price_rb.setText(text);
            }else{
                price_rb.setText(selectPrice.getText());
            }
        }
        officeBuildQueryForm.setPrice(selectPrice);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.shopsList(officeBuildQueryForm);
    }

    @Override
    public void checkAreaCondition(int position) {
        areaConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getAreas().size();i++){
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if(position!=-1) {
            conditionEntity.getCondition().getAreas().get(position).setCheck(true);
        }
        houseMorePopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkTypeCondition(int position) {
        typeConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getClasses().size();i++){
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if(position!=-1) {
            conditionEntity.getCondition().getClasses().get(position).setCheck(true);
        }
        houseMorePopupWindow.typeRecyclerUpdate();
    }

    @Override
    public void checkFromCondition(int position) {
        sourceConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getSources().size();i++){
            conditionEntity.getCondition().getSources().get(i).setCheck(false);
        }
        if(position!=-1) {
            conditionEntity.getCondition().getSources().get(position).setCheck(true);
        }
        houseMorePopupWindow.soucesRecyclerUpdate();
    }

    @Override
    public void checkSortCondition(int position) {
        sortConditionPosition=position;
        if(trade.equals(trades[0])){
            for(int i=0;i<conditionEntity.getCondition().getRentSort().size();i++){
                conditionEntity.getCondition().getRentSort().get(i).setCheck(false);
            }
            if(position!=-1) {
                conditionEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionEntity.getCondition().getRentSort().get(position).setDesc(!conditionEntity.getCondition().getRentSort().get(position).isDesc());
            }
        }else if(trade.equals(trades[1])){
            for(int i=0;i<conditionEntity.getCondition().getSellSort().size();i++){
                conditionEntity.getCondition().getSellSort().get(i).setCheck(false);
            }
            if(position!=-1) {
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
    public void moreSelectBack(MinMaxValueEntity area, Integer classId,Integer source, String sortField, boolean sortDesc) {
        officeBuildQueryForm.setArea(area);
        officeBuildQueryForm.setClassId(classId);
        officeBuildQueryForm.setSource(source);
        officeBuildQueryForm.setSortField(sortField);
        officeBuildQueryForm.setSortDesc(sortDesc);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.shopsList(officeBuildQueryForm);
    }
    @Override
    public void advertsDataBack(AdvertsEntity advertsEntity) {
        if(advertsEntity==null||advertsEntity.getAdverts()==null||advertsEntity.getAdverts().size()==0){
            return;
        }
        for (int i=0;i<advertsEntity.getAdverts().size();i++ ){
            final ItemAdvertEntity itemAdvertEntity=advertsEntity.getAdverts().get(i);
            ImageView imageView= new ImageView(context);
            // The height is 23/75 of the screen width using integer division, so a width of 1080
            // gives 331.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth*23/75);
            params.setMargins(0, 0,0,0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Asks for an image processed to the same size as the view.
            String newUrl = ImageUtil.ImageProcess(itemAdvertEntity.getImage(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth*23/75, false);
            Glide.with(context).load(newUrl).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only adverts with a non-empty link open a web page.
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

    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        officeBuildQueryForm.setIndex(1);
        shopsListPresenter.shopsList(officeBuildQueryForm);
    }

    @Override
    public void onLoadMore() {
        int nextIndex=officeBuildQueryForm.getIndex()+1;
        officeBuildQueryForm.setIndex(nextIndex);
        shopsListPresenter.shopsList(officeBuildQueryForm);
    }

    // 滑动事件
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        // Starts true, so the button is not touched until a fling first puts the list into the
        // settling state.
        boolean isFirst = true;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case SCROLL_STATE_SETTLING:
                    isFirst = false;
                    break;
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst) {
                isFirst = false;
                if (((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 2) {
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    to_top_img.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public String getLandType() {
        return "shops";
    }
}
