/*
 * Shows a paged, filterable list of estate projects and keeps one shared query form in step with
 * the filter bar. On create it binds the views, builds the presenter and asks for the filter
 * conditions. When they arrive, getConditionBack adds leading "all" entries to each list and
 * requests the first page. Four radio buttons open drop-down popups built from those conditions.
 * Each popup reports back through a view callback that edits estateQueryForm and reloads from page
 * 1. requestDataBack replaces the list for page 1 and appends for any later page, as driven by the
 * form's index.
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
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.EstateListRecyclerAdapter;
import com.lanvarex.mvp.presenter.EstateListPresenter;
import com.lanvarex.mvp.presenter.EstateListPresenterImpl;
import com.lanvarex.mvp.view.EstateListView;
import com.lanvarex.utils.EstateList.EstateAreaPopupWindow;
import com.lanvarex.utils.EstateList.EstateCityPopupWindow;
import com.lanvarex.utils.EstateList.EstateMorePopupWindow;
import com.lanvarex.utils.EstateList.EstatePricePopupWindow;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.RequestFailLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's view contract. The presenter delivers conditions and pages here, and
 * the popups read the condition lists and selected positions through the getters below.
 */
public class EstateListActivity extends SwipeActivity implements EstateListView {
    /**
     * Current search text, where an empty string means no keyword. It can be set by a sticky event
     * before the views are bound, and initView then shows it.
     */
    private String keyWords = "";
    private EstateListPresenter estateListPresenter;
    /**
     * Stays null until getConditionBack runs. Handlers test it to decide whether to fetch
     * conditions or the list. The condition getters dereference it unchecked, so they must only be
     * reached after it is loaded.
     */
    private EstateConditionEntity conditionEntity;
    /**
     * Index of the selected entry in each condition list, read back by the popups; -1 means
     * nothing is selected.
     */
    private int priceConditionPosition = 0;
    private int sortConditionPosition = 0;
    private int areaConditionPosition = 0;
    private int typeConditionPosition = 0;
    private int tradeConditionPosition = 0;
    /**
     * One mutable form reused for every list request. Filter callbacks change a field and reset
     * index to 1, while onLoadMore increments index.
     */
    private EstateQueryForm estateQueryForm = new EstateQueryForm();
    private EstateListRecyclerAdapter houselistrecycleradapter;
    /**
     * The page-1 response. Items from later pages are appended to its item list before the adapter
     * is notified.
     */
    private EstateListEntity estateListEntity;
    private MyGardenRegion region;
    /**
     * Popups are created on the first tap of their button and kept for reuse.
     */
    private EstateCityPopupWindow estateCityPopupWindow;
    private EstatePricePopupWindow estatePricePopupWindow;
    private EstateAreaPopupWindow estateAreaPopupWindow;
    private EstateMorePopupWindow houseMorePopupWindow;
    //搜索框
    @BindView(R.id.search_et)
    TextView search_et;
    //搜索框的清除
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    //返回图标
    @BindView(R.id.back_iv)
    ImageView back_iv;
    //数据加载失败时页面的覆盖视图
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    //刷新控件
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    //列表数据
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    //按钮区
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
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;
    /**
     * Id of the filter button whose popup was last opened; 0 means none.
     */
    private int OprationId;
    /**
     * Arrow icons for the filter buttons. initView gives each one bounds, which
     * setCompoundDrawables needs in order to draw them.
     */
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;
    private Drawable iconRightRent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_list);
        ButterKnife.bind(this);
        initView();
        estateListPresenter.getCondition();
    }

    private void initView() {
        iv_searcmap.setVisibility(View.GONE);
        search_et.setHint("请输入项目名或编码");
        // Created here because every later request and reload goes through this presenter.
        estateListPresenter = new EstateListPresenterImpl(this, this);
        // The activity is passed in as well; its onRefresh and onLoadMore below reload page 1 or
        // fetch the next page.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关项目信息");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL,
                R.drawable.line_black));
        // Starts with an empty adapter. requestDataBack installs a new adapter once page 1 comes
        // back with items.
        houselistrecycleradapter = new EstateListRecyclerAdapter(context, new ArrayList<>());
        data_recycler.setAdapter(houselistrecycleradapter);
        // The clear button appears only when a keyword was already stored before the views
        // existed.
        if (!TextUtils.isEmpty(keyWords)) {
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }
        // Retry from the failure overlay. If conditions never loaded, it starts over with
        // getCondition, which itself requests the list. Otherwise it reloads page 1 with the
        // current keyword.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                if (conditionEntity == null) {
                    estateListPresenter.getCondition();
                } else {
                    estateQueryForm.setIndex(1);
                    estateQueryForm.setKeyWord(keyWords);
                    estateListPresenter.getEstateList(estateQueryForm);
                }
            }
        });
        data_recycler.addOnScrollListener(onScrollListener);
        // Red and grey variants. Callbacks swap between them to show whether a filter is active.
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
     * Drops the keyword and reloads, or loads conditions first if they are still missing.
     * setLoadComplete(false) re-enables load-more after an earlier page came back empty.
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        estateQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            estateListPresenter.getCondition();
        } else {
            xrefreshview.setLoadComplete(false);
            estateQueryForm.setIndex(1);
            estateListPresenter.getEstateList(estateQueryForm);
        }
    }

    /**
     * Hands the current keyword, tagged with this class name and getLandType, to
     * LandSearchActivity as a sticky event. The chosen keyword comes back as a KeyWordsEntity in
     * onEventSticky.
     */
    @OnClick(R.id.search_et)
    void searchClick() {
        EventBus.getDefault().postSticky(new SearchWordsEntity("EstateListActivity", getLandType(), keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    @Override
    public String getLandType() {
        return "finance";
    }

    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        data_recycler.scrollToPosition(0);
    }

    @OnClick({R.id.back_iv})
    void imgOnClick(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * A second tap on the button whose popup was last opened only clears the check and resets
     * OprationId. For example, tapping price stores its id and opens the price popup, and
     * dismissing it sets the id back to 0.
     */
    @OnClick({R.id.city_rb, R.id.price_rb, R.id.area_rb, R.id.more_rb})
    void onCheckChanged(RadioButton radioButton) {
        if (radioButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        } else {
            OprationId = radioButton.getId();
        }
        // Every popup is built from conditionEntity, so nothing opens until it is loaded.
        if (conditionEntity == null) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        switch (radioButton.getId()) {
            case R.id.city_rb:
                // An existing popup that is not showing is simply shown again. If none exists, or
                // the old one is still showing, a fresh one is built and gets its own dismiss
                // listener.
                if (estateCityPopupWindow != null && !estateCityPopupWindow.isShowing()) {
                    estateCityPopupWindow.showAsDropDown(radio_group);
                } else {
                    // The districts list may already start with the "不限" entry inserted by
                    // conditionArrange.
                    region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    estateCityPopupWindow = new EstateCityPopupWindow(region, EstateListActivity.this);
                    estateCityPopupWindow.showAsDropDown(radio_group);
                    // Resetting on dismiss makes the next tap on the same button open the popup
                    // instead of counting as a second tap.
                    estateCityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }

                break;
            case R.id.price_rb:
                if (estatePricePopupWindow != null && !estatePricePopupWindow.isShowing()) {
                    estatePricePopupWindow.showAsDropDown(radio_group);
                } else {
                    estatePricePopupWindow = new EstatePricePopupWindow(EstateListActivity.this);
                    estatePricePopupWindow.showAsDropDown(radio_group);
                    estatePricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.area_rb:
                if (estateAreaPopupWindow != null && !estateAreaPopupWindow.isShowing()) {
                    estateAreaPopupWindow.showAsDropDown(radio_group);
                } else {
                    estateAreaPopupWindow = new EstateAreaPopupWindow(EstateListActivity.this);
                    estateAreaPopupWindow.showAsDropDown(radio_group);
                    estateAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                    houseMorePopupWindow = new EstateMorePopupWindow(EstateListActivity.this);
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
        }
    }

    /**
     * Shows the back-to-top button once the first visible row is past position 2. For example, a
     * first visible position of 3 shows it and 2 hides it. isFirst blocks all toggling until the
     * list has settled after a fling at least once.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        boolean isFirst = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 2 is RecyclerView.SCROLL_STATE_SETTLING.
            if (newState == 2) {
                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst) {
                // The cast holds because initView installs a LinearLayoutManager.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).
                        findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition > 2) {
                    to_top_img.setVisibility(View.VISIBLE);
                } else {
                    to_top_img.setVisibility(View.GONE);
                }
                isFirst = false;
            }
        }
    };

    @Override
    public void onEventSticky(Object obj) {
        super.onEventSticky(obj);
        if (obj instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) obj;
            if (keyWordsEntity.getType().equals("EstateListActivity")) {
                keyWords = keyWordsEntity.getKeyWords();
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    estateQueryForm.setKeyWord(keyWords);
                    xrefreshview.setLoadComplete(false);
                    estateQueryForm.setIndex(1);
                    estateListPresenter.getEstateList(estateQueryForm);
                }
                EventBus.getDefault().removeStickyEvent(obj);
            }
        }
    }

    @Override
    public void getConditionBack(EstateConditionEntity conditionEntity) {
        this.conditionEntity = conditionEntity;
        //如果第一项不为不限，那么在前面添加
        if (!this.conditionEntity.getCondition().getDistricts().get(0).getName().equals("不限")) {
            this.conditionEntity.getCondition().getPrices().add(0, new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getAreas().add(0, new LandMinMaxValueEntity("全部"));
            this.conditionEntity.getCondition().getTypeds().add(0, new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getTrades().add(0, new KeyValueIntegerEntity("全部"));
            this.conditionEntity.getCondition().getSort().add(0, new KeyValueEntity("默认"));
            // The loop starts at 1 to skip the "默认" entry just inserted. The first "FinancialRate"
            // sort gets desc=false, so the flip in checkSortCondition makes its first selection
            // descending.
            for (int i = 1; i < this.conditionEntity.getCondition().getSort().size(); i++) {
                if (this.conditionEntity.getCondition().getSort().get(i).getValue().equals("FinancialRate")) {
                    this.conditionEntity.getCondition().getSort().get(i).setDesc(false);
                    break;
                }
            }
            // Puts the "不限" district at the front to match the other lists.
            conditionArrange(this.conditionEntity.getCondition().getDistricts().get(0));
        }
        estateQueryForm.setKeyWord(keyWords);
        estateQueryForm.setIndex(1);
        // The city comes from the saved location preference, not from the conditions.
        estateQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void requestDataBack(EstateListEntity estateListEntity) {
        fail_layout.showFailLayout(false);
        if (estateQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            if (estateListEntity.getItems() != null && estateListEntity.getItems().size() != 0) {
                xrefreshview.enableEmptyView(false);
                this.estateListEntity = estateListEntity;
                houselistrecycleradapter = new EstateListRecyclerAdapter(context, this.estateListEntity.getItems());
                data_recycler.setAdapter(houselistrecycleradapter);
            } else {
                xrefreshview.enableEmptyView(true);
            }
        } else {
            if (null != estateListEntity.getItems() && estateListEntity.getItems().size() != 0) {
                this.estateListEntity.getItems().addAll(estateListEntity.getItems());
                houselistrecycleradapter.notifyDataSetChanged();
            } else {
                xrefreshview.setLoadComplete(true);
            }
        }
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionPrice() {
        return conditionEntity.getCondition().getPrices();
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionArea() {
        return conditionEntity.getCondition().getAreas();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTyped() {
        return conditionEntity.getCondition().getTypeds();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTrades() {
        return conditionEntity.getCondition().getTrades();
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTransfers() {
        return null;
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        return conditionEntity.getCondition().getSort();
    }

    @Override
    public void checkPriceCondition(int position) {
        if (estatePricePopupWindow == null) {
            return;
        }
        priceConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getPrices().size(); i++) {
            conditionEntity.getCondition().getPrices().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getPrices().get(position).setCheck(true);
        }
        estatePricePopupWindow.priceRecyclerUpdate();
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
    public int getTypeConditionPosition() {
        return typeConditionPosition;
    }

    @Override
    public int getTradeConditionPosition() {
        return tradeConditionPosition;
    }

    @Override
    public int getTransfersConditionPosition() {
        return 0;
    }

    public void conditionArrange(ItemDistrictsInfo children) {
        // Inserts a new district named "不限" at index 0. Only getConditionBack calls this.
        ItemDistrictsInfo parent = new ItemDistrictsInfo();
        parent.setName("不限");
        conditionEntity.getCondition().getDistricts().add(0, parent);
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo cityInfo, String secondCityName, ItemDistrictsInfo districtsInfo) {
        if (districtsInfo == null) {
            estateQueryForm.setRegionId(cityInfo.getId());
            if (cityInfo.getId() != 0) {
                city_rb.setText(cityInfo.getName());
                city_rb.setTextColor(getResources().getColor(R.color.red));
                city_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else {
                city_rb.setText("区域");
                city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        }
        // The button margin is recomputed from whatever label text is now set.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public EstateQueryForm returnEstateQueryForm() {
        return estateQueryForm;
    }

    @Override
    public void priceSeekBarSelectBack(LandMinMaxValueEntity landMinMaxValueEntity) {
        IconMarginUtils.updateRadioMargin(price_rb, landMinMaxValueEntity.getText());
        if (landMinMaxValueEntity.getText().equals("全部")) {
            price_rb.setText("售价");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (landMinMaxValueEntity.getText().length() > 6) {
                String textContent = landMinMaxValueEntity.getText().substring(0, 6) + "...";
                price_rb.setText(textContent);
            } else {
                price_rb.setText(landMinMaxValueEntity.getText());
            }
        }
        // The whole entry is stored on the form, then page 1 is requested.
        estateQueryForm.setTotal(landMinMaxValueEntity);
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void areaSeekBarSelectBack(LandMinMaxValueEntity landMinMaxValueEntity) {
        IconMarginUtils.updateRadioMargin(area_rb, landMinMaxValueEntity.getText());
        if (landMinMaxValueEntity.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (landMinMaxValueEntity.getText().length() > 6) {
                String textContent = landMinMaxValueEntity.getText().substring(0, 6) + "...";
                area_rb.setText(textContent);
            } else {
                area_rb.setText(landMinMaxValueEntity.getText());
            }
        }
        estateQueryForm.setArea(landMinMaxValueEntity);
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void checkSortCondition(int position) {
        sortConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getSort().size(); i++) {
            conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getSort().get(position).setCheck(true);
            conditionEntity.getCondition().getSort().get(position).setDesc(!conditionEntity.getCondition().getSort().get(position).isDesc());
        }
    }

    @Override
    public void checkAreaCondition(int position) {
        // Same as checkPriceCondition, but it redraws the area popup.
        if (estateAreaPopupWindow == null) {
            return;
        }
        areaConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getAreas().size(); i++) {
            conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        if (areaConditionPosition != -1) {
            conditionEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        }
        estateAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public void checkTypedCondition(int position) {
        typeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getTypeds().size(); i++) {
            conditionEntity.getCondition().getTypeds().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getTypeds().get(typeConditionPosition).setCheck(true);
        }
    }

    @Override
    public void checkTradesCondition(int position) {
        tradeConditionPosition = position;
        for (int i = 0; i < conditionEntity.getCondition().getTrades().size(); i++) {
            conditionEntity.getCondition().getTrades().get(i).setCheck(false);
        }
        if (position != -1) {
            conditionEntity.getCondition().getTrades().get(position).setCheck(true);
        }
    }

    @Override
    public void checkTransfersCondition(int position) {

    }

    @Override
    public void RequestError() {
        fail_layout.showFailLayout(true);
    }

    @Override
    public void moreSelectBack(Integer typedId, Integer tradeId, String sortField, boolean sortDesc) {
        estateQueryForm.setSortField(sortField);
        estateQueryForm.setSortDesc(sortDesc);
        estateQueryForm.setTradeId(tradeId);
        estateQueryForm.setTypedId(typedId);
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void onLoadMore() {
        int index = estateQueryForm.getIndex();
        estateQueryForm.setIndex(index + 1);
        estateListPresenter.getEstateList(estateQueryForm);
    }
}
