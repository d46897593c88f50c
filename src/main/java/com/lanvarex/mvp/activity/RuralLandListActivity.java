/*
 * Shows a pageable, filterable list of rural land listings and keeps the current filter set in one
 * shared DevelopLandQueryForm. Startup first asks the presenter for the filter options, and only
 * getConditionBack then requests page 1, so conditionEntity must exist before the popups can read
 * their option lists. The city, price, area and "more" dropdowns call back into this view; each
 * callback updates the form, resets its index to 1 and asks the presenter for a fresh list.
 * Keywords arrive as sticky EventBus events from the search screen, and pull-to-refresh or
 * load-more reuse the same form with a changed page index.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.DevelopLandListRecyclerAdapter;
import com.lanvarex.mvp.presenter.RuralLandListPresenter;
import com.lanvarex.mvp.presenter.RuralLandListPresenterImpl;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.land.DevelopLandAreaPopupWindow;
import com.lanvarex.utils.land.DevelopLandPricePopupWindow;
import com.lanvarex.utils.land.LandAreaPopupWindow;
import com.lanvarex.utils.land.RuralLandMorePopupWindow;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.RequestFailLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the callback target for every filter popup, so the popups
 * read option lists and selected positions through the getters below and report choices through
 * the *SelectBack methods.
 */
public class RuralLandListActivity extends SwipeActivity implements DevelopLandListView {


    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;

    @BindView(R.id.search_et)
    TextView search_et;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.city_rb)
    RadioButton city_rb;

    @BindView(R.id.price_rb)
    RadioButton price_rb;

    @BindView(R.id.area_rb)
    RadioButton area_rb;

    @BindView(R.id.more_rb)
    RadioButton more_rb;

    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;


    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;


    @BindView(R.id.to_top_img)
    ImageView to_top_img;

    /**
     * Replaced by a new instance whenever page 1 returns data, so later pages must append to the
     * list that instance was built with.
     */
    private DevelopLandListRecyclerAdapter houselistrecycleradapter;

    // popupwindow
    private RuralLandMorePopupWindow houseMorePopupWindow;
    /**
     * Each dropdown is built lazily on its first tap and reused while it exists and is not already
     * showing.
     */
    private DevelopLandPricePopupWindow developLandPricePopupWindow;
    private LandAreaPopupWindow landAreaPopupWindow;
    private DevelopLandAreaPopupWindow developLandAreaPopupWindow;

    /**
     * Holds the id of the radio button whose dropdown is open, with 0 meaning none; a second tap
     * on the same button matches it and only clears the check.
     */
    private int OprationId;

    private RuralLandListPresenter ruralLandListPresenter;

    /**
     * Keeps the page-1 response; its supplies list is the adapter's backing list, and later pages
     * are appended into it.
     */
    private OfficeBuildsEntity officeBuildListEntity;
    //选择的条件数据依据
    private DevelopLandConditionEntity conditionEntity;
    /**
     * An empty string means no keyword; it is set from the sticky KeyWordsEntity and cleared by
     * clearKeyWords.
     */
    private String keyWords="";

    //城市选择，当前位置记录
    private MyGardenRegion region;

    //条件筛选当前条件记录
    private int priceConditionPosition=0;
    /**
     * The popups read these positions back to restore their selection; the check* methods treat -1
     * as "nothing selected".
     */
    private int sortConditionPosition=0;
    private int areaConditionPosition=0;
    private int typeConditionPosition=0;

    /**
     * Selected index in the transfers list, exposed through getTransfersConditionPosition.
     */
    private int transferPosition=0;

    /**
     * Red arrows mark a button whose filter is active, and grey arrows mark the default state;
     * bounds are set once because setCompoundDrawables draws nothing without them.
     */
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;
    private Drawable iconRightRent;

    //当前筛选组合条件
    private DevelopLandQueryForm developLandQueryForm = new DevelopLandQueryForm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before any listener or adapter is attached, because ButterKnife fills
        // the @BindView fields only in bind().
        setContentView(R.layout.activity_developland_list);
        ButterKnife.bind(this);
        ruralLandListPresenter = new RuralLandListPresenterImpl(this,this);

        //XRefreshView base config
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true,this);
        // When page 1 comes back empty, requestDataBack enables this empty view.
        RefreshViewUtil.setEmptyView(context,xrefreshview,R.layout.item_words_empty,"暂无相关房源信息");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context,LinearLayoutManager.VERTICAL,R.drawable.line_black));

        // Starts with an empty list so the RecyclerView has an adapter before the first response
        // arrives.
        houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context,new ArrayList<>());
        data_recycler.setAdapter(houselistrecycleradapter);

        // The clear icon is shown only when a keyword is already present, which keeps it
        // consistent with the search field's text.
        if (!TextUtils.isEmpty(keyWords)){
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }

        //failLayout
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // If the filter options never arrived, reloading must fetch them first, because
                // only getConditionBack issues the first list request; otherwise page 1 is
                // requested again with the current keyword.
                if(conditionEntity ==null)
                    ruralLandListPresenter.getCondition();
                else {
                    developLandQueryForm.setIndex(1);
                    developLandQueryForm.setKeyWord(keyWords);
                    ruralLandListPresenter.ruralLandList(developLandQueryForm);
                }
            }
        });

        //返回顶部
        data_recycler.addOnScrollListener(onScrollListener);

        //设置drawable图标
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        // The same bounds pattern repeats for each icon, using its minimum width and height.
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());

        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());

        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());

        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());

        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());

        // Issued last so that every view and listener is ready when the presenter calls back.
        ruralLandListPresenter.getCondition();
    }

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords()
    {
        // Passes null rather than "" to the form, so the request carries no keyword at all; the
        // else branch restarts from page 1.
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords="";
        developLandQueryForm.setKeyWord(null);
        if(conditionEntity ==null)
            ruralLandListPresenter.getCondition();
        else {
            developLandQueryForm.setIndex(1);
            ruralLandListPresenter.ruralLandList(developLandQueryForm);
        }
    }

    @OnClick(R.id.search_et)
    void searchClick()
    {
        // The current keyword is posted as a sticky event so the search screen can pick it up
        // after it starts; the result returns through onEventSticky as a KeyWordsEntity typed
        // "RuralLandListActivity".
        EventBus.getDefault().postSticky(new SearchWordsEntity("RuralLandListActivity","ruralland",keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    @OnClick(R.id.to_top_img)
    void onClickToTop()
    {
        // Jumps straight to the first item without animation.
        data_recycler.scrollToPosition(0);
    }

    @OnClick({R.id.back_iv,R.id.iv_searcmap})
    void imgOnClick(ImageView img)
    {
        // Back closes this screen, and the map icon opens the map view tagged "ruralland", the
        // same tag getLandType returns.
        switch (img.getId())
        {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                EventBus.getDefault().postSticky(new MapHouseEntity("ruralland"));
                startActivity(new Intent(context, MapLandActivity.class));
                break;
        }
    }

    @OnClick({R.id.city_rb,R.id.price_rb,R.id.area_rb,R.id.more_rb})
    void onCheckChanged(RadioButton radio)
    {
        // This makes each button a toggle. For example, tapping price records its id and opens the
        // price popup; tapping price again matches OprationId, resets it to 0 and only clears the
        // radio check.
        if(radio.getId()==OprationId){
            OprationId=0;
            radio_group.clearCheck();
            return;
        }
        else
            OprationId=radio.getId();
        switch (radio.getId())
        {
            case R.id.city_rb:
                // An existing city popup that is hidden is shown again; otherwise a new one is
                // built from the district list.
                if(landAreaPopupWindow!=null&&!landAreaPopupWindow.isShowing()){
                    landAreaPopupWindow.showAsDropDown(radio_group);
                }else{
                    // The district list comes from conditionEntity, so before the options load the
                    // tap is undone and nothing opens.
                    if(conditionEntity==null){
                        OprationId=0;
                        radio_group.clearCheck();
                        break;
                    }
                    region = new MyGardenRegion(context,conditionEntity.getCondition().getDistricts());
                    landAreaPopupWindow = new LandAreaPopupWindow(region,this);
                    landAreaPopupWindow.showAsDropDown(radio_group);
                    // Dismissing any popup resets the toggle state, so the next tap on the same
                    // button opens it again instead of being treated as a second tap.
                    landAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
                    {

                        @Override
                        public void onDismiss() {
                            OprationId=0;
                            radio_group.clearCheck();
                        }
                    });
                }

                break;
            case R.id.price_rb:
                // The price, area and more popups follow the same reuse-or-create rule as the city
                // one, but they need no condition data to be built.
                if(developLandPricePopupWindow!=null&&!developLandPricePopupWindow.isShowing())
                    developLandPricePopupWindow.showAsDropDown(radio_group);
                else {
                    developLandPricePopupWindow = new DevelopLandPricePopupWindow(this);
                    developLandPricePopupWindow.showAsDropDown(radio_group);
                    developLandPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
                    {

                        @Override
                        public void onDismiss() {
                            OprationId=0;
                            radio_group.clearCheck();
                        }
                    });
                }

                break;
            case R.id.area_rb:
                if(developLandAreaPopupWindow!=null&&!developLandAreaPopupWindow.isShowing())
                    developLandAreaPopupWindow.showAsDropDown(radio_group);
                else {
                    developLandAreaPopupWindow = new DevelopLandAreaPopupWindow(this);
                    developLandAreaPopupWindow.showAsDropDown(radio_group);
                    developLandAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
                    {

                        @Override
                        public void onDismiss() {
                            OprationId=0;
                            radio_group.clearCheck();
                        }
                    });
                }

                break;
            case R.id.more_rb:
                if(houseMorePopupWindow!=null&&!houseMorePopupWindow.isShowing()){
                    houseMorePopupWindow.showAsDropDown(radio_group);
                }else{
                    houseMorePopupWindow = new RuralLandMorePopupWindow(this);
                    houseMorePopupWindow.showAsDropDown(radio_group);
                    houseMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
                    {

                        @Override
                        public void onDismiss() {
                            OprationId=0;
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
        // Only keyword events tagged with this screen's type are handled, so search results meant
        // for other lists are ignored.
        if(event instanceof KeyWordsEntity){
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) event;
            if(keyWordsEntity.getType().equals("RuralLandListActivity")){
                this.keyWords=keyWordsEntity.getKeyWords();
                // Before views are bound, search_et is null, so only the keyword is stored and
                // onCreate shows it later; once bound, the list is reloaded from page 1 with the
                // new keyword.
                if(search_et !=null){
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    developLandQueryForm.setKeyWord(keyWords);
                    developLandQueryForm.setIndex(1);
                    ruralLandListPresenter.ruralLandList(developLandQueryForm);
                }
                // The event is removed so the same keyword is not delivered again on a later
                // registration.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    public void getConditionBack(DevelopLandConditionEntity conditionEntity) {
        // Stores the filter options, normalises them, then issues the first list request; this is
        // the only place the initial page is requested.
        this.conditionEntity = conditionEntity;
        //判断是否需要添加选项
        if(!(this.conditionEntity.getCondition().getAreas().get(0)).getText().equals("全部")){
            this.conditionEntity.getCondition().getPrices().add(0,new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getAreas().add(0,new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getClasses().add(0,new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getTransfers().add(0,new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getSort().add(0,new KeyValueEntity("默认"));
        }
        // May add a "不限" entry ahead of the districts, based on the first district's sub-list.
        conditionArrange(this.conditionEntity.getCondition().getDistricts().get(0));
        developLandQueryForm.setKeyWord(keyWords);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);

    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildListEntity) {
        fail_layout.showFailLayout(false);
        // Index 1 means a fresh query, so the list is rebuilt; any other index is a load-more page
        // that is appended.
        if(developLandQueryForm.getIndex()==1){
            to_top_img.setVisibility(View.GONE);
            // An empty or null first page shows the empty view and leaves the previous adapter in
            // place.
            if(officeBuildListEntity.getSupplies()==null||officeBuildListEntity.getSupplies().size()==0)
            {
                xrefreshview.enableEmptyView(true);//没有数据
            }
            else{
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context,this.officeBuildListEntity.getSupplies());
                data_recycler.setAdapter(houselistrecycleradapter);
            }
        } else {
            if(officeBuildListEntity.getSupplies()==null||officeBuildListEntity.getSupplies().size()==0)
            {
                // An empty later page tells XRefreshView that there is nothing more to load;
                // onRefresh clears this flag.
                xrefreshview.setLoadComplete(true);
            }
            else{
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                houselistrecycleradapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionPrice() {
        // These getters dereference conditionEntity, so the popups must only call them after
        // getConditionBack has run; the returned lists include the prepended default entries.
        return conditionEntity.getCondition().getPrices();
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionArea() {
        return conditionEntity.getCondition().getAreas();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionClasses() {
        return conditionEntity.getCondition().getClasses();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        return conditionEntity.getCondition().getSort();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTransfers() {
        return conditionEntity.getCondition().getTransfers();
    }

    @Override
    public int getTransfersConditionPosition() {
        return transferPosition;
    }

    @Override
    public void checkPriceCondition(int position) {
        // Returns early if the price popup was never created, because the refresh at the end needs
        // it.
        if(developLandPricePopupWindow==null)
            return;
        this.priceConditionPosition=position;
        // Keeps exactly one entry checked. For example, position 2 unchecks every price and then
        // checks prices[2], while -1 leaves them all unchecked.
        for(int i=0;i<conditionEntity.getCondition().getPrices().size();i++){
            conditionEntity.getCondition().getPrices().get(i).setCheck(false);
        }
        if(position !=-1)
         conditionEntity.getCondition().getPrices().get(position).setCheck(true);
        developLandPricePopupWindow.priceRecyclerUpdate();
    }

    @Override
    public int getPriceConditionPosition() {
        return priceConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }

    @Override
    public int getClassesConditionPosition() {
        return typeConditionPosition;
    }

    /**
     * Adds a "不限" district at index 0 only when the given district has sub-districts; a null or
     * empty sub-list leaves the list unchanged.
     */
    public void conditionArrange(ItemDistrictsInfo objectDistrict)
    {
        if(objectDistrict.getSub()==null||objectDistrict.getSub().size()==0)
            return;
        ItemDistrictsInfo itemDistrictsInfo = new ItemDistrictsInfo();
        itemDistrictsInfo.setName("不限");
        conditionEntity.getCondition().getDistricts().add(0,itemDistrictsInfo);
    }


    /**
     * 城市选择回调
     * @param city 选择的城市或区域
     * @param cityName 显示名称
     * @param district 区域所属城市，未选区域时为null
     */
    @Override
    public void citySelectBack(ItemDistrictsInfo city, String cityName,ItemDistrictsInfo district) {
        // A null district means a top-level choice: the city id is set and the region is cleared.
        // Id 0 restores the "城市" label with grey styling, and any other city shows its name, also
        // in grey.
        if(district == null)
        {
            developLandQueryForm.setCityId(city.getId());
            developLandQueryForm.setRegionId(0);
            if(city.getId()!=0)
                city_rb.setText(city.getName());
            else
                city_rb.setText("城市");
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null,null,iconRightAreaGrey,null);
        }
        else{
            // When the display name equals the parent's name, the whole city was chosen and the
            // region is cleared; otherwise city is a region inside district, so both ids are sent.
            if(cityName.equals(district.getName())) {
                developLandQueryForm.setCityId(district.getId());
                developLandQueryForm.setRegionId(0);
            }
            else {
                developLandQueryForm.setCityId(district.getId());
                developLandQueryForm.setRegionId(city.getId());
            }
            city_rb.setText(cityName);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null,null,iconRightArea,null);
        }

        // Recomputes the icon margin for the new label width.
        IconMarginUtils.updateRadioMargin(city_rb,city_rb.getText().toString());

        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }


    @Override
    public DevelopLandQueryForm returnOfficeBuildQueryForm() {
        return developLandQueryForm;
    }


    @Override
    public void priceSeekBarSelectBack(LandMinMaxValueEntity priceValue) {
        //适配宽度
        IconMarginUtils.updateRadioMargin(price_rb,priceValue.getText());
        // Choosing "全部" restores the default "价格" label and grey arrow; any other value turns the
        // button red.
        if(priceValue.getText().equals("全部"))
        {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null,null,iconRightPriceGrey,null);
        }
        else
        {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null,null,iconRightPrice,null);
            // Labels longer than 6 characters are cut, so a 9-character range such as "1000-2000"
            // shows as "1000-2...".
            if(priceValue.getText().length()>6){
                String text = priceValue.getText().substring(0,6)+"...";
                price_rb.setText(text);
            }
            else
                price_rb.setText(priceValue.getText());
        }
        // The whole selected entity goes into the form, and the list restarts at page 1.
        developLandQueryForm.setPrice(priceValue);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }

    @Override
    public void areaSeekBarSelectBack(LandMinMaxValueEntity areaValue) {
        //适配宽度
        IconMarginUtils.updateRadioMargin(area_rb,areaValue.getText());
        // Mirrors the price handler: "全部" restores "面积", other values turn red, and labels are
        // truncated at 6 characters.
        if(areaValue.getText().equals("全部"))
        {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null,null,iconRightPriceGrey,null);
        }
        else{
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null,null,iconRightPrice,null);
            if(areaValue.getText().length()>6){
                String text = areaValue.getText().substring(0,6)+"...";
                area_rb.setText(text);
            }
            else
                area_rb.setText(areaValue.getText());
        }
        developLandQueryForm.setArea(areaValue);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }

    @Override
    public void checkSortCondition(int position) {
        // Unlike the price and area handlers, this one needs no popup instance. Each call flips
        // isDesc on the chosen entry, so picking the same sort field twice reverses the order.
        this.sortConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getSort().size();i++){
            conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if(position !=-1) {
            conditionEntity.getCondition().getSort().get(position).setCheck(true);
            conditionEntity.getCondition().getSort().get(position).setDesc(!conditionEntity.getCondition().getSort().get(position).isDesc());
        }
    }

    @Override
    public void checkAreaCondition(int position) {
        if(developLandAreaPopupWindow==null)
            return;
        this.areaConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getAreas().size();i++){
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if(areaConditionPosition !=-1)
            conditionEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        developLandAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkTransfersCondition(int position) {
        // Single selection over transfers; -1 leaves every entry unchecked.
        this.transferPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getTransfers().size();i++){
            conditionEntity.getCondition().getTransfers().get(i).setCheck(false);
        }
        if(transferPosition !=-1)
            conditionEntity.getCondition().getTransfers().get(transferPosition).setCheck(true);
    }

    @Override
    public void checkClassesCondition(int position) {
        // Single selection over classes, stored in typeConditionPosition for
        // getClassesConditionPosition.
        this.typeConditionPosition=position;
        for(int i=0;i<conditionEntity.getCondition().getClasses().size();i++){
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if(typeConditionPosition !=-1)
            conditionEntity.getCondition().getClasses().get(typeConditionPosition).setCheck(true);
    }

    @Override
    public void RequestError() {
        // Shows the retry layout; its reload handler decides between refetching the options and
        // refetching page 1.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(Integer classId, Integer transfersPosition, String sort, boolean isDesc) {
        developLandQueryForm.setClassId(classId);
        // A null transfer choice is sent as 0; all four "more" filters are applied together and
        // the list restarts at page 1.
        developLandQueryForm.setTrade(transfersPosition == null ? 0 : transfersPosition);
        developLandQueryForm.setSortField(sort);
        developLandQueryForm.setSortDesc(isDesc);
        developLandQueryForm.setIndex(1);

        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }

    /**
     * Controls the back-to-top button. isFirst stays true until a fling first reaches the settling
     * state, and before that scrolling never shows the button; afterwards it is visible while the
     * first visible position is above 2, meaning the fourth item or later is at the top.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        boolean isFirst = true;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
              if(newState==RecyclerView.SCROLL_STATE_SETTLING){
                  isFirst=false;
              }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if(!isFirst){
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if(firstItemPosition>2){
                    to_top_img.setVisibility(View.VISIBLE);
                }else{
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;

            }
        }
    };

    @Override
    public void onRefresh() {
        // Clears any earlier "no more data" flag so load-more works again after a refresh.
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, so requestDataBack sees a value other than 1
        // and appends. For example, after page 1 this requests page 2.
        int index = developLandQueryForm.getIndex();
        developLandQueryForm.setIndex(index+1);
        ruralLandListPresenter.ruralLandList(developLandQueryForm);
    }

    @Override
    public String getLandType() {
        // Identifies this list as "ruralland", the tag also used in the map and search events.
        return "ruralland";
    }
}
