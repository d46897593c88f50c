/*
 * Shows a paged list of development land with a filter bar (city, price, area, more), a keyword
 * search entry, pull-to-refresh and load-more. onCreate sets up the views and asks the presenter
 * for the filter conditions, and getConditionBack stores them and sends the first list request.
 * Every filter, keyword, refresh or paging action edits the one shared developLandQueryForm, sets
 * its page index, and calls developLandList. requestDataBack then replaces the rows when page 1
 * comes back and appends them for later pages. OprationId and the popup fields track which filter
 * popup is open, so a second tap on the same button closes the selection instead of opening
 * another popup.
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
import com.lanvarex.mvp.presenter.DevelopLandListPresenter;
import com.lanvarex.mvp.presenter.DevelopLandListPresenterImpl;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.land.DevelopLandAreaPopupWindow;
import com.lanvarex.utils.land.DevelopLandMorePopupWindow;
import com.lanvarex.utils.land.DevelopLandPricePopupWindow;
import com.lanvarex.utils.land.LandAreaPopupWindow;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.RequestFailLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 土地列表
 */
public class DevelopLandListActivity extends SwipeActivity implements DevelopLandListView {

    /**
     * Created in onCreate. Every request goes through it, and results come back through the
     * DevelopLandListView callbacks in this class.
     */
    private DevelopLandListPresenter developLandListPresenter;
    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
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

    @BindView(R.id.to_top_img)
    ImageView to_top_img;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    /**
     * Starts with an empty list in onCreate. Each non-empty first-page response replaces it with a
     * new adapter.
     */
    private DevelopLandListRecyclerAdapter houselistrecycleradapter;
    /**
     * Holds the first non-empty page. Later pages are added to its supply list, which is the list
     * the current adapter was built with.
     */
    private OfficeBuildsEntity officeBuildListEntity;

    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;

    /**
     * Stays null until getConditionBack runs. reload and clearKeyWords use it to choose between
     * fetching conditions and querying the list.
     */
    private DevelopLandConditionEntity conditionEntity;
    /**
     * Current search keyword, empty by default. It is replaced when a matching sticky
     * KeyWordsEntity arrives.
     */
    private String keyWords="";
    /**
     * Selected index in each condition list. Index 0 is the default entry that getConditionBack
     * prepends, and -1 passed to a check method leaves nothing checked.
     */
    private int priceConditionPosition = 0;
    private int sortConditionPosition = 0;
    private int areaConditionPosition = 0;
    private int typeConditionPosition = 0;

    /**
     * Id of the radio button whose popup is open, or 0 when none is open.
     */
    private int OprationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because every @BindView field is null until
        // it runs.
        setContentView(R.layout.activity_developland_list);
        ButterKnife.bind(this);
        developLandListPresenter = new DevelopLandListPresenterImpl(this, this);

        //配置XRecyleView
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        // This empty view is switched on by requestDataBack when page 1 has no supplies.
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty,"暂无相关房源信息");

        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        data_recycler.setLayoutManager(layout);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));

        // Gives the RecyclerView an adapter before the first response arrives. requestDataBack
        // swaps in a new one later.
        houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(houselistrecycleradapter);

        // Syncs the search box and the clear icon with keyWords.
        if(!TextUtils.isEmpty(keyWords)){
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        }else{
            clear_words_iv.setVisibility(View.GONE);
        }
        //网络请求失败时重新加载
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // Retries the step that could have failed. If conditions never loaded, it fetches
                // them, and getConditionBack then requests the list. Otherwise it requests page 1
                // with the current keyword.
                if(conditionEntity==null){
                    developLandListPresenter.getCondition();
                }else{
                    developLandQueryForm.setIndex(1);
                    developLandQueryForm.setKeyWord(keyWords);
                    developLandListPresenter.developLandList(developLandQueryForm);
                }
            }
        });
        //配置滚动到顶部图标
        data_recycler.addOnScrollListener(onScrollListener);

        //配置筛选图标样式
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon needs bounds set
        // from its minimum size before it is used. Red icons mark an active filter and grey ones
        // the default state.
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());

        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());
        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());

        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());

        //初始化条件筛选
        developLandListPresenter.getCondition();

    }

    //清除搜索关键字
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        // Clears the keyword everywhere. The form gets null rather than an empty string.
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";

        developLandQueryForm.setKeyWord(null);
        // Before conditions exist, fetching them is enough, because getConditionBack sends the
        // first list request itself.
        if(conditionEntity==null){
            developLandListPresenter.getCondition();
        }else{
            // Re-enables load-more that an earlier empty page turned off, and restarts paging at
            // page 1.
            xrefreshview.setLoadComplete(false);
            developLandQueryForm.setIndex(1);
            developLandListPresenter.developLandList(developLandQueryForm);
        }

    }

    //搜索关键字
    @OnClick(R.id.search_et)
    void searchClick() {
        // The sticky event carries the current keyword and this class name. The search screen's
        // answer comes back as a KeyWordsEntity handled in onEventSticky.
        EventBus.getDefault().postSticky(new SearchWordsEntity("DevelopLandListActivity","developland",keyWords));
        startActivity(new Intent(context,LandSearchActivity.class));
    }

    //滚动到顶部
    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }

    //返回或进入地图找地
    @OnClick({R.id.back_iv,R.id.iv_searcmap})
    void imgOnClick(ImageView iv) {
        switch (iv.getId()){
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                // Uses the same "developland" type string that getLandType returns.
                EventBus.getDefault().postSticky(new MapHouseEntity("developland"));
                startActivity(new Intent(context,MapLandActivity.class));
                break;
        }
    }

    //toggle
    @OnClick({R.id.city_rb, R.id.price_rb, R.id.area_rb, R.id.more_rb})
    void onCheckChanged(RadioButton rb) {

        // Toggle. For example, tapping price_rb sets OprationId to price_rb's id and opens the
        // price popup. Tapping price_rb again matches OprationId, so the state resets to 0 and the
        // group is unchecked.
        if (rb.getId() == OprationId) {//已经弹出
            OprationId = 0;
            radio_group.clearCheck();
        } else {
            OprationId = rb.getId();//第一次操作或者没有点击同一个选项
            // Every popup is built from conditionEntity, so nothing opens until it is loaded.
            if (conditionEntity == null) {
                OprationId = 0;
                radio_group.clearCheck();
                return;
            }
            switch (rb.getId()) {

                case R.id.city_rb:
                    // A new popup is built when none exists yet or the current one is showing.
                    // Otherwise the existing popup is shown again. Each new popup's dismiss
                    // listener resets OprationId and the checked button, so the next tap counts as
                    // a first tap.
                    if (landAreaPopupWindow == null || landAreaPopupWindow.isShowing()) {
                        // The districts list may start with the "不限" entry that conditionArrange
                        // inserts.
                        region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                        landAreaPopupWindow = new LandAreaPopupWindow(region, this);
                        landAreaPopupWindow.showAsDropDown(radio_group);
                        landAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        landAreaPopupWindow.showAsDropDown(radio_group);
                    }
                    break;

                case R.id.price_rb:
                    // Same reuse rule as the city popup. The popup is built with this activity and
                    // reads its condition lists through the getters below.
                    if (developLandPricePopupWindow == null || developLandPricePopupWindow.isShowing()) {
                        developLandPricePopupWindow = new DevelopLandPricePopupWindow(this);
                        developLandPricePopupWindow.showAsDropDown(radio_group);
                        developLandPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        developLandPricePopupWindow.showAsDropDown(radio_group);
                    }
                    break;


                case R.id.area_rb:
                    // Same reuse rule as the city popup, for the area filter.
                    if (developLandAreaPopupWindow == null || developLandAreaPopupWindow.isShowing()) {
                        developLandAreaPopupWindow = new DevelopLandAreaPopupWindow(this);
                        developLandAreaPopupWindow.showAsDropDown(radio_group);
                        developLandAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        developLandAreaPopupWindow.showAsDropDown(radio_group);
                    }
                    break;


                case R.id.more_rb:
                    // Same reuse rule as the city popup, for the class and sort filters.
                    if (houseMorePopupWindow == null || houseMorePopupWindow.isShowing()) {
                        houseMorePopupWindow = new DevelopLandMorePopupWindow(this);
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
    }


    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Only a KeyWordsEntity tagged with this class name is handled. If the views are not bound
        // yet (search_et is null), the keyword is stored but no request is sent. The first request
        // then happens in getConditionBack, which reads keyWords.
        if(event instanceof KeyWordsEntity){
            KeyWordsEntity entity = (KeyWordsEntity)event;
            if(entity.getType().equals("DevelopLandListActivity")){
                keyWords =  entity.getKeyWords();
                if(search_et!=null){
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);

                    developLandQueryForm.setKeyWord(keyWords);
                    xrefreshview.setLoadComplete(false);
                    developLandQueryForm.setIndex(1);
                    developLandListPresenter.developLandList(developLandQueryForm);
                }
                // Removing the sticky event stops it from being delivered again after a later
                // registration.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    //获取条件筛选数据集
    @Override
    public void getConditionBack(DevelopLandConditionEntity entity) {

        // The condition lists are edited in place below. The popups and the check methods then
        // work on these same objects.
        this.conditionEntity = entity;

        //保证全部为默认选项
        if (!this.conditionEntity.getCondition().getAreas().get(0).getText().equals("全部")){
            this.conditionEntity.getCondition().getPrices().add(0,new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getAreas().add(0,new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getClasses().add(0,new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getSort().add(0,new KeyValueEntity("默认"));
        }

        //预处理全部选项
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));

        // The first list request is sent only after the conditions arrive, with whatever keyword
        // is already known.
        developLandQueryForm.setKeyWord(keyWords);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    //获取房源列表数据
    @Override
    public void requestDataBack(OfficeBuildsEntity entity) {
        // The form's index tells which kind of page came back, because every request sets the
        // index on the shared form before it is sent.
        fail_layout.showFailLayout(false);
        if (developLandQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            // An empty first page only turns on the empty view. The adapter is replaced only when
            // there are rows.
            if (entity.getSupplies() == null || entity.getSupplies().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = entity;
                houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context, officeBuildListEntity.getSupplies());
                data_recycler.setAdapter(houselistrecycleradapter);
            }

        } else {
            // An empty later page marks loading complete, which stops load-more until some action
            // calls setLoadComplete(false).
            if (entity.getSupplies() == null || entity.getSupplies().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else {
                // Appends to the list the adapter was built with, then tells the adapter to
                // redraw.
                this.officeBuildListEntity.getSupplies().addAll(entity.getSupplies());
                houselistrecycleradapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionPrice() {
        // These getters return the stored lists themselves, so check flags set in the check
        // methods are visible to whoever holds the lists.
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
        // This screen has no transfer list, so callers get null here and 0 from
        // getTransfersConditionPosition.
        return null;
    }

    @Override
    public void checkPriceCondition(int position) {
        // Ignored until a price popup has been built. Otherwise it clears every price flag and
        // checks only the given position. For example, position 2 leaves only prices[2] checked
        // and -1 leaves none. It then asks the popup to redraw its list.
        if (developLandPricePopupWindow == null) return;
        priceConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getPrices().size(); i++) {
            conditionEntity.getCondition().getPrices().get(i).setCheck(false);
        }
        if (position != -1)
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

    @Override
    public int getTransfersConditionPosition() {
        return 0;
    }

    //city_rb
    private MyGardenRegion region;
    private LandAreaPopupWindow landAreaPopupWindow;
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;

    //price_rb
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;

    private Drawable iconRightRent;

    //more_rb
    private DevelopLandMorePopupWindow houseMorePopupWindow;

    //area_rb
    private DevelopLandAreaPopupWindow developLandAreaPopupWindow;
//price_rb
    private DevelopLandPricePopupWindow developLandPricePopupWindow;
    private DevelopLandQueryForm developLandQueryForm = new DevelopLandQueryForm();

    /**
     * Prepends a "不限" district only when the given district has sub-districts. Only the name is
     * set on the new entry.
     */
    public void conditionArrange(ItemDistrictsInfo item) {
        if(item.getSub()==null||item.getSub().size()==0){
            return;
        }
        ItemDistrictsInfo entity = new ItemDistrictsInfo();
        entity.setName("不限");
        conditionEntity.getCondition().getDistricts().add(0,entity);
    }

    //城市区域返回
    @Override
    public void citySelectBack(ItemDistrictsInfo selectItem, String selectName, ItemDistrictsInfo parentDistrict) {

        // With no parent, this is a whole-city choice and the region is cleared. A city id of 0
        // resets the label to "城市" with grey styling.
        if (null == parentDistrict) {
            developLandQueryForm.setCityId(selectItem.getId());
            developLandQueryForm.setRegionId(0);
            if(selectItem.getId()!=0){
                city_rb.setText(selectItem.getName());
                city_rb.setTextColor(getResources().getColor(R.color.red));
                city_rb.setCompoundDrawables(null, null, iconRightArea, null);
            }else{
                city_rb.setText("城市");
                city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        } else {
            // A chosen name equal to the parent's name means the whole parent is selected, so the
            // region is cleared. For example, with parent id 5 and a child with id 12, the form
            // gets cityId 5 and regionId 12.
            if (selectName.equals(parentDistrict.getName())) {//全部
                developLandQueryForm.setCityId(parentDistrict.getId());
                developLandQueryForm.setRegionId(0);
            } else {
                developLandQueryForm.setCityId(parentDistrict.getId());
                developLandQueryForm.setRegionId(selectItem.getId());
            }
            city_rb.setText(selectName);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        //调整文字与图标之间的间距
        IconMarginUtils.updateRadioMargin(city_rb,city_rb.getText().toString());
        // Like every filter change, this resets paging and requests page 1 with the updated form.
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    @Override
    public DevelopLandQueryForm returnOfficeBuildQueryForm() {
        return developLandQueryForm;
    }

    //价格选择返回
    @Override
    public void priceSeekBarSelectBack(LandMinMaxValueEntity price) {

        //调整文字与图标之间的间距
        IconMarginUtils.updateRadioMargin(price_rb, price.getText());

        // The margin above was computed from the full text, before any truncation. "全部" restores
        // the default "价格" label.
        if (price.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            // Labels longer than 6 characters are cut to 6 characters plus "...". For example, an
            // 8-character range shows its first 6 characters followed by "...".
            if (price.getText().length() > 6) {
                String TextPrice = price.getText().substring(0, 6) + "...";
                price_rb.setText(TextPrice);
            } else {
                price_rb.setText(price.getText());
            }
        }
        // The whole chosen entity goes into the form, including the "全部" entry.
        developLandQueryForm.setPrice(price);
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    //面积选择返回
    @Override
    public void areaSeekBarSelectBack(LandMinMaxValueEntity selectArea) {
        IconMarginUtils.updateRadioMargin(area_rb, selectArea.getText());

        // Same labelling rules as price, with "面积" as the default label. It reuses the price
        // icons.
        if (selectArea.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (selectArea.getText().length() > 6) {
                String TextPrice = selectArea.getText().substring(0, 6) + "...";
                area_rb.setText(TextPrice);
            } else {
                area_rb.setText(selectArea.getText());
            }
        }
        developLandQueryForm.setArea(selectArea);
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    @Override
    public void checkSortCondition(int position) {
        // Unlike price and area, this method has no popup check and no redraw. Each call also
        // flips isDesc on the chosen entry, so calling twice with the same position turns
        // descending on and then off again.
        sortConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getSort().size(); i++) {
            conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if (position != -1)
            conditionEntity.getCondition().getSort().get(position).setCheck(true);

        if (position != -1)
            conditionEntity.getCondition().getSort().get(position).setDesc(!conditionEntity.getCondition().getSort().get(position).isDesc());
    }

    @Override
    public void checkAreaCondition(int position) {
        // Same flow as checkPriceCondition, applied to the area list and the area popup.
        if (developLandAreaPopupWindow == null) return;
        areaConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getAreas().size(); i++) {
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if (areaConditionPosition != -1)
            conditionEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        developLandAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkClassesCondition(int position) {
        // Only moves the check flag. Nothing is redrawn or requested here.
        typeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getClasses().size(); i++) {
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if (position != -1)
            conditionEntity.getCondition().getClasses().get(position).setCheck(true);
    }

    @Override
    public void checkTransfersCondition(int position) {

    }

    @Override
    public void RequestError() {
        // The fail layout's reload listener from onCreate retries the request.
        fail_layout.showFailLayout(true);
    }

    //更多筛选返回
    @Override
    public void moreSelectBack(Integer classId, Integer transferModeId, String sortField, boolean sortDesc) {
        // Only the class, the sort field and the sort direction are written to the form.
        developLandQueryForm.setClassId(classId);
        developLandQueryForm.setSortField(sortField);
        developLandQueryForm.setSortDesc(sortDesc);
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps all current filters and starts again from page 1.
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    //滚动加载
    @Override
    public void onLoadMore() {
        // Requests the next page. For example, index 3 becomes 4, and requestDataBack then appends
        // because the index is not 1.
        int index = developLandQueryForm.getIndex();
        developLandQueryForm.setIndex(index+1);
        developLandListPresenter.developLandList(developLandQueryForm);
    }

    @Override
    public String getLandType() {
        // The same type string is posted with the map and search events.
        return "developland";
    }

    /**
     * Controls the scroll-to-top icon. requestDataBack also hides the icon whenever page 1 loads.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {


        // While this is true, onScrolled does nothing. It becomes false once a fling reaches the
        // settling state.
        boolean isFirst = true;

        //在用户滑动时持续调用
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst) {
                // The cast depends on the LinearLayoutManager set in onCreate.
                int currPostion = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The icon shows once the first visible row is at index 3 or beyond, meaning three
                // rows have scrolled away.
                if (currPostion > 2) {
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState) {
            // SCROLL_STATE_SETTLING occurs after a fling, so the icon only starts updating once
            // the user has flung the list at least once.
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                isFirst = false;
            }
        }
    };
}
