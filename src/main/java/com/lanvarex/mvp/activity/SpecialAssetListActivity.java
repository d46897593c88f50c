/*
 * Shows a searchable, filterable, paged list of assets and hands the filter choices to a
 * presenter. onCreate sets up the list and asks the presenter for the filter conditions.
 * getConditionBack stores them and fires the first list request. Each later action (keyword,
 * price, area, city, more options, refresh, load more) edits the one shared AssetQueryForm, sets
 * or advances its page index and calls assetList again. requestDataBack replaces the list on page
 * 1 and appends on later pages. conditionEntity must be loaded before the condition getters and
 * check methods are used.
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
import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.DevelopLandListRecyclerAdapter;
import com.lanvarex.mvp.presenter.AssetListPresenter;
import com.lanvarex.mvp.presenter.AssetListPresenterImpl;
import com.lanvarex.mvp.view.AssetListView;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.boutiqueMarket.AssetAreaPopupWindow;
import com.lanvarex.utils.boutiqueMarket.AssetCityPopupWindow;
import com.lanvarex.utils.boutiqueMarket.AssetMorePopupWindow;
import com.lanvarex.utils.boutiqueMarket.AssetPricePopupWindow;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.RequestFailLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the AssetListView for AssetListPresenterImpl: the presenter and the filter popups call
 * back into the view methods below.
 */
public class SpecialAssetListActivity extends SwipeActivity implements AssetListView {    //特种房源列表

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.more_rb)
    RadioButton more_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.to_top_img)
    ImageView to_top_img;       //返回顶部
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;      //请求失败界面


    /**
     * Empty means no keyword. onEventSticky can set it while search_et is still unbound, and
     * onCreate then shows it.
     */
    private String keyWords = "";
    private AssetPricePopupWindow developLandPricePopupWindow;
    private AssetAreaPopupWindow developLandAreaPopupWindow;
    private AssetMorePopupWindow houseMorePopupWindow;
    private AssetCityPopupWindow landAreaPopupWindow;


    private DevelopLandListRecyclerAdapter houselistrecycleradapter;
    /**
     * Resource id of the filter button whose popup is open; 0 means none is open.
     */
    private int OprationId;        //标识当前操作的按钮，再次点击同一按钮则收起
    /**
     * Index of the checked item in the condition list, or -1 when none is checked; the popups read
     * these through the getters below.
     */
    private int priceConditionPosition = 0;          //选中的总价条件
    private int sortConditionPosition = 0;			//选中的排序条件
    private int areaConditionPosition = 0;			//选中的面积条件
    private int typeConditionPosition = 0;			//选中的类型条件

    private OfficeBuildsEntity officeBuildListEntity;
    private AssetConditionBean conditionEntity;
    private AssetListPresenter ruralLandListPresenter;
    /**
     * The one query shared by every request. Its index is the page number, and 1 means a fresh
     * first page.
     */
    private AssetQueryForm developLandQueryForm = new AssetQueryForm();
    private MyGardenRegion region;

    /**
     * Red arrows mark a filter with a value and grey arrows a filter left at its default; each
     * filter button has its own pair.
     */
    private Drawable iconRightArea, iconRightRent, iconRightPrice, iconRightPriceGrey, iconRightAreaGrey, iconRightRentGrey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developland_list);
        ButterKnife.bind(this);

        ruralLandListPresenter = new AssetListPresenterImpl(this, SpecialAssetListActivity.this);

        // This activity is passed as the listener, so pull-down and pull-up reach onRefresh and
        // onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关房源信息");

        //直接加分割线
        LinearLayoutManager manager = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        DividerLinearItemDecoration divider = new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black);
        data_recycler.addItemDecoration(divider);

        // Empty placeholder until the first page arrives; requestDataBack swaps in a new adapter
        // for each page 1.
        houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(houselistrecycleradapter);

        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }


        // Retries whichever step failed. With no conditions yet it reloads them, and their
        // callback then requests the list; otherwise it asks for page 1 again.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                if (conditionEntity == null) {
                    ruralLandListPresenter.assetCondition();
                } else {
                    developLandQueryForm.setIndex(1);
                    developLandQueryForm.setKeyWord(keyWords);
                    ruralLandListPresenter.assetList(developLandQueryForm);
                }
            }
        });

        data_recycler.addOnScrollListener(onScrollListener);

        //为icon设置图形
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

        iconRightRentGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightRentGrey.setBounds(0, 0, iconRightRentGrey.getMinimumWidth(), iconRightRentGrey.getMinimumHeight());

        // Only the conditions are requested here; the first list request waits for
        // getConditionBack.
        ruralLandListPresenter.assetCondition();
    }


    /**
     * Clears the keyword in the view, the field and the query, then restarts from page 1. If
     * conditions were never loaded, it loads them first instead.
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        developLandQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            ruralLandListPresenter.assetCondition();
        } else {
            developLandQueryForm.setIndex(1);
            ruralLandListPresenter.assetList(developLandQueryForm);
        }
    }

    @OnClick(R.id.search_et)
    void searchClick() {
        // The sticky event carries this class name as a type tag, and onEventSticky accepts only
        // keyword results with the same tag.
        EventBus.getDefault().postSticky(new SearchWordsEntity("SpecialAssetListActivity", "asset", keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    @OnClick(R.id.to_top_img)
    //返回顶部
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }

    @OnClick({R.id.back_iv, R.id.iv_searcmap})
    void imgOnClick(ImageView view) {       //点击事件
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_searcmap:
                // Sticky, so the map screen can read the "asset" type after it starts.
                EventBus.getDefault().postSticky(new MapHouseEntity("asset"));
                startActivity(new Intent(context, MapSpecialAssetActivity.class));
                break;
        }
    }

    @OnClick({R.id.price_rb, R.id.area_rb, R.id.more_rb, R.id.city_rb})
//点击事件,选中button的处理
    void onCheckChanged(RadioButton button) {
        // A second tap on the open filter's button only unchecks the group and leaves the popup as
        // it is.
        if (button.getId() == OprationId) {    //再次点击同一按钮时取消选中
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        OprationId = button.getId();
        switch (button.getId()) {
            case R.id.price_rb:
                // A new window is built the first time and whenever the held one still reports
                // showing; otherwise the held instance is shown again. The dismiss listener resets
                // OprationId, so the next tap on the same button opens it again.
                if (developLandPricePopupWindow == null || developLandPricePopupWindow.isShowing()) {
                    developLandPricePopupWindow = new AssetPricePopupWindow(this);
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
                if (developLandAreaPopupWindow == null || developLandAreaPopupWindow.isShowing()) {
                    developLandAreaPopupWindow = new AssetAreaPopupWindow(this);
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
                if (houseMorePopupWindow == null || houseMorePopupWindow.isShowing()) {
                    houseMorePopupWindow = new AssetMorePopupWindow(this);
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
            case R.id.city_rb:
                // The city popup needs the district tree from the conditions, so without them the
                // button is just unchecked.
                if (conditionEntity == null) {
                    OprationId = 0;
                    radio_group.clearCheck();
                    break;
                }
                if (landAreaPopupWindow == null || landAreaPopupWindow.isShowing()) {
                    // The region model is rebuilt from the districts each time a new city window
                    // is created.
                    region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    landAreaPopupWindow = new AssetCityPopupWindow(region, this);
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
        }
    }

    @Override
    public void onEventSticky(Object object) {      //接收搜索页传回的关键字，发起查询
        super.onEventSticky(object);
        if (object instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) object;
            if (keyWordsEntity.getType().equals("SpecialAssetListActivity")) {
                keyWords = keyWordsEntity.getKeyWords();
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    developLandQueryForm.setKeyWord(keyWords);
                    developLandQueryForm.setIndex(1);
                    ruralLandListPresenter.assetList(developLandQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(object);
            }
        }
    }

    @Override
    public void getConditionBack(AssetConditionBean assetConditionBean) {
        conditionEntity = assetConditionBean;
        //默认加一个全部
        if (!conditionEntity.getCondition().getAreas().get(0).getText().equals("全部")) {
            conditionEntity.getCondition().getPrices().add(0, new AssetMinMaxValueEntity("全部", true));
            conditionEntity.getCondition().getAreas().add(0, new MinMaxValueEntity("全部", true));
            conditionEntity.getCondition().getClasses().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getSort().add(0, new KeyValueEntity("默认"));
        }
        // Only the first district is checked for sub-entries when deciding whether to add an
        // "unlimited" head.
        conditionArrange(conditionEntity.getCondition().getDistricts().get(0));

        developLandQueryForm.setKeyWord(keyWords);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);      //条件加载完后发起第一次请求
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildListEntity) {
        fail_layout.showFailLayout(false);
        if (developLandQueryForm.getIndex() == 1) {  //for refresh
            to_top_img.setVisibility(View.GONE);
            if (officeBuildListEntity.getSupplies() != null && officeBuildListEntity.getSupplies().size() != 0) {
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                houselistrecycleradapter = new DevelopLandListRecyclerAdapter(context, this.officeBuildListEntity.getSupplies());
                data_recycler.setAdapter(houselistrecycleradapter);
            } else {
                // An empty first page turns on the empty view but leaves the current adapter set.
                xrefreshview.enableEmptyView(true);
            }

        } else {   //for load more
            if (officeBuildListEntity.getSupplies() == null || officeBuildListEntity.getSupplies().size() == 0) {
                xrefreshview.setLoadComplete(true);
            } else {
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                houselistrecycleradapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The four getters hand out the live condition lists, so check flags set below show up in the
     * popups. They need getConditionBack to have run.
     */
    @Override
    public ArrayList<AssetMinMaxValueEntity> getConditionPrice() {
        return conditionEntity.getCondition().getPrices();
    }

    @Override
    public ArrayList<MinMaxValueEntity> getConditionArea() {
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
    public void checkPriceCondition(int conditionPosition) {  //change check
        if (developLandPricePopupWindow == null) {
            return;
        }
        this.priceConditionPosition = conditionPosition;
        for (int i = 0; i < conditionEntity.getCondition().getPrices().size(); i++) {
            conditionEntity.getCondition().getPrices().get(i).setCheck(false);
        }
        if (conditionPosition != -1) {
            conditionEntity.getCondition().getPrices().get(conditionPosition).setCheck(true);
        }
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
    public int getClassesConditionPosition() {
        return typeConditionPosition;
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }


    /**
     * A district with sub-entries gets an "unlimited" entry named "不限" at the head of the district
     * list.
     */
    public void conditionArrange(ItemDistrictsInfo province) {
        if (province.getSub() != null && province.getSub().size() != 0) {
            ItemDistrictsInfo itemDistrictsInfo = new ItemDistrictsInfo();
            itemDistrictsInfo.setName("不限");
            conditionEntity.getCondition().getDistricts().add(0, itemDistrictsInfo);
        }
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo toptown, String townName, ItemDistrictsInfo selectTown) {
        if (selectTown == null) {
            developLandQueryForm.setCityId(toptown.getId());
            developLandQueryForm.setRegionId(0);             //区域ID置空
            if (toptown.getId() != 0) {
                city_rb.setText(toptown.getName());
            } else {
                city_rb.setText("城市");
            }

            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            if (townName.equals(selectTown.getName())) {
                developLandQueryForm.setCityId(selectTown.getId());    //城市ID，市ID
                developLandQueryForm.setRegionId(0);             //区域ID置空
            } else {
                developLandQueryForm.setCityId(selectTown.getId());    //城市ID，市ID
                developLandQueryForm.setRegionId(toptown.getId());             //区域ID
            }

            city_rb.setText(townName);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Runs after both branches so the arrow spacing follows the final label text.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }

    @Override
    public AssetQueryForm returnQueryForm() {
        return developLandQueryForm;
    }

    @Override
    public void priceSeekBarSelectBack(AssetMinMaxValueEntity entity) {
        IconMarginUtils.updateRadioMargin(price_rb, entity.getText());
        if (entity.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (entity.getText().length() > 6) {
                String abstractDEscribe = entity.getText().substring(0, 6) + "...";
                price_rb.setText(abstractDEscribe);
            } else
                price_rb.setText(entity.getText());
        }
        // Each price choice restarts paging at 1.
        developLandQueryForm.setPrice(entity);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }

    @Override
    public void areaSeekBarSelectBack(MinMaxValueEntity entity) {
        IconMarginUtils.updateRadioMargin(area_rb, entity.getText());
        if (entity.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightRentGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightRent, null);
            if (entity.getText().length() > 6) {
                String abstractDEscribe = entity.getText().substring(0, 6) + "...";
                area_rb.setText(abstractDEscribe);
            } else
                area_rb.setText(entity.getText());
        }
        developLandQueryForm.setArea(entity);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }

    @Override
    public void checkSortCondition(int conditionPosition) {  //change check
        sortConditionPosition = conditionPosition;
        for (int i = 0; i < conditionEntity.getCondition().getSort().size(); i++) {
            conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if (conditionPosition != -1) {
            conditionEntity.getCondition().getSort().get(conditionPosition).setCheck(true);
            conditionEntity.getCondition().getSort().get(conditionPosition).setDesc(conditionEntity.getCondition().getSort().get(conditionPosition).isDesc() ? false : true);
        }
        houseMorePopupWindow.sortRecyclerUpdate();
    }

    @Override
    public void checkClassesCondition(int conditionPosition) {  //change check
        this.typeConditionPosition = conditionPosition;
        for (int i = 0; i < conditionEntity.getCondition().getClasses().size(); i++) {
            conditionEntity.getCondition().getClasses().get(i).setCheck(false);
        }
        if (conditionPosition != -1) {
            conditionEntity.getCondition().getClasses().get(conditionPosition).setCheck(true);
        }
        houseMorePopupWindow.typeRecyclerUpdate();
    }

    @Override
    public void checkAreaCondition(int conditionPosition) {  //change check
        if (developLandAreaPopupWindow == null) {
            return;
        }
        this.areaConditionPosition = conditionPosition;
        for (int i = 0; i < conditionEntity.getCondition().getAreas().size(); i++) {
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if (areaConditionPosition != -1) {
            conditionEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        }
        developLandAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void RequestError() {
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(Integer classId, Integer trade, String sortField, boolean sortDesc) {
        developLandQueryForm.setClassId(classId);
        developLandQueryForm.setTrade(trade == null ? 0 : trade);

        developLandQueryForm.setSortField(sortField);
        developLandQueryForm.setSortDesc(sortDesc);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }


    //XRefreshView的下拉刷新和上拉加载监听
    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        developLandQueryForm.setIndex(1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }

    @Override
    public void onLoadMore() {
        int index = developLandQueryForm.getIndex();
        developLandQueryForm.setIndex(index + 1);
        ruralLandListPresenter.assetList(developLandQueryForm);
    }

    @Override
    public String getLandType() {
        return "asset";
    }


    //recycler滑动监听，控制返回顶部按钮的显示
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Stays true until the first fling (SETTLING). Scroll events before that, such as during
        // layout, never show the button.
        boolean isFirst = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // After that, the button shows once the first visible position is above 2, that is
            // from the fourth item, and hides again near the top.
            if (isFirst == false) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int fistVisablepos = layoutManager.findFirstVisibleItemPosition();
                if (fistVisablepos > 2) {
                    //显示返回顶部
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    //不显示返回顶部
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }
    };

}
