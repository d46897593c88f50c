/*
 * Shows a paged, filterable list of boutique projects with a search bar, four dropdown filter
 * buttons, tag filtering and a back-to-top button. onCreate wires the views and asks the presenter
 * for the filter conditions; getConditionBack stores them, adds the "全部"/"默认"/"不限" entries and
 * requests page 1. Every filter, tag, keyword, refresh or retry change edits the single shared
 * estateQueryForm, sets its index back to 1 and calls getEstateList again. requestDataBack either
 * replaces the list (index 1) or appends a page. The popups read and check the condition lists
 * through the view callbacks and report choices back through the *SelectBack methods.
 */
package com.lanvarex.mvp.activity;

import static android.support.v7.widget.RecyclerView.SCROLL_STATE_SETTLING;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateListEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.BoutiqueListRecyclerAdapter;
import com.lanvarex.mvp.presenter.BoutiqueListPresenter;
import com.lanvarex.mvp.presenter.BoutiqueListPresenterImpl;
import com.lanvarex.mvp.view.BoutiqueListView;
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

public class BoutiqueListActivity extends SwipeActivity implements BoutiqueListView {
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;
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
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;//数据列表
    @BindView(R.id.tag_tv)
    TextView tag_tv;
    @BindView(R.id.tags_layout)
    LinearLayout tags_layout;


    //展开popupindow需要的实体类
    private EstatePricePopupWindow estatePricePopupWindow;
    private EstateAreaPopupWindow estateAreaPopupWindow;
    private BoutiqueListRecyclerAdapter houselistrecycleradapter;
    private EstateMorePopupWindow houseMorePopupWindow;
    private EstateCityPopupWindow estateCityPopupWindow;
    private BoutiqueListPresenter estateListPresenter;                         //presenter业务层
    private BoutiqueListEntity estateListEntity;
    private EstateConditionEntity conditionEntity;
    private String keyWords = "";
    private MyGardenRegion region;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    //popupWindow的筛选条件列表获得
    private int priceConditionPosition = 0;             //  售价条件
    private int sortConditionPosition = 0;              //  排序方式条件
    private int areaConditionPosition = 0;              //  面积条件
    private int typeConditionPosition = 0;              //  类型条件
    private int tradeConditionPosition = 0;             //  交易条件

    //列表查询属性
    private BoutiqueQueryForm estateQueryForm = new BoutiqueQueryForm();
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    //筛选按钮右侧箭头图标
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;
    private Drawable iconRightRent;

    @BindView(R.id.to_top_img)
    ImageView to_top_img;

    /**
     * Id of the radio button whose popup is currently open, or 0 when none is; onCheckChanged uses
     * it to tell a second tap on the same button from a new one.
     */
    private int OprationId; //正在操作的按钮id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_list);
        ButterKnife.bind(this);
        // The map search icon is hidden on this screen.
        iv_searcmap.setVisibility(View.GONE);
        search_et.setHint("请输入项目名或编码");

        // The presenter is given this activity both as context and as the BoutiqueListView that
        // receives getConditionBack, requestDataBack and RequestError.
        estateListPresenter = new BoutiqueListPresenterImpl(this, this);

        // This activity is passed in, and its onRefresh and onLoadMore overrides restart or extend
        // the paged query.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关项目信息");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(manager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));

        // Starts with an empty list; requestDataBack installs a new adapter over the server items
        // on the first non-empty page 1.
        houselistrecycleradapter = new BoutiqueListRecyclerAdapter(context, new ArrayList<>(), BoutiqueListActivity.this);
        data_recycler.setAdapter(houselistrecycleradapter);

        // keyWords is non-empty here only if it was set before this point, for example by a sticky
        // keyword event.
        if (!TextUtils.isEmpty(keyWords)) {         //清除关键词eidittext
            clear_words_iv.setVisibility(View.VISIBLE);
            search_et.setText(keyWords);
        } else {
            clear_words_iv.setVisibility(View.GONE);
        }

        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // A failure before conditions arrived leaves nothing to filter with, so the retry
                // reloads the conditions; getConditionBack will then request the list itself.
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

        //筛选按钮箭头：红色为选中，灰色为未选中
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        // setCompoundDrawables draws a drawable only inside its bounds, so each arrow gets bounds
        // equal to its intrinsic minimum size before it is set on a button.
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());
        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());
        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());
        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());

        //获得条件
        estateListPresenter.getCondition();
    }

    /**
     * 清除关键词
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        // Only the keyword is dropped; region, price, area, tag and sort stay in the form.
        estateQueryForm.setKeyWord(null);
        if (conditionEntity == null) {
            estateListPresenter.getCondition();
        } else {
            // Resets the "no more data" state that a short last page may have set, so load-more
            // works again after the new page 1.
            xrefreshview.setLoadComplete(false);
            estateQueryForm.setIndex(1);
            estateListPresenter.getEstateList(estateQueryForm);
        }
    }

    /**
     * 搜索按钮点击事件
     */
    @OnClick(R.id.search_et)
    void searchClick() {
        // Hands the current keywords to the search screen tagged with this class's simple name;
        // onEventSticky only accepts a KeyWordsEntity carrying that same type, which is how the
        // result finds its way back here.
        EventBus.getDefault().postSticky(new SearchWordsEntity(BoutiqueListActivity.class.getSimpleName(), this.getLandType(), keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    /**
     * 清除标签筛选
     */
    @OnClick(R.id.tag_tv)
    void tagTvClick() {
        tag_tv.setText("");
        tags_layout.setVisibility(View.GONE);
        // An empty tag clears the tag filter; the request restarts at page 1.
        estateQueryForm.setTag("");
        estateQueryForm.setIndex(1);
        xrefreshview.setLoadComplete(false);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 返回顶部
     */
    @OnClick(R.id.to_top_img)
    void onClickToTop() {
        this.data_recycler.scrollToPosition(0);
    }


    /**
     * 数据列表滚动监听
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Stays true until the list has flung at least once, so the back-to-top button is never
        // shown by slow dragging before the first fling.
        boolean isFirst = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == SCROLL_STATE_SETTLING) { //列表惯性滚动后才开始判断是否显示返回顶部

                isFirst = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isFirst) {
                // Shows the button once the first visible row is beyond position 2, that is from
                // the fourth row on, and hides it again near the top.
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
     * 点击按钮 back
     */
    @OnClick(R.id.back_iv)
    void imgOnClick(ImageView view) {
        if (view.getId() == R.id.back_iv)
            this.onBackPressed();
    }

    /**
     * 点击项目筛选 分类 switch 筛选框
     */
    @OnClick({R.id.city_rb, R.id.area_rb, R.id.price_rb, R.id.more_rb})
    void onCheckChanged(RadioButton view) {
        // A second tap on the button that is already active only unchecks the group and clears the
        // active id, without building or showing any popup.
        if (view.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        } else {
            OprationId = view.getId();
        }
        // Every popup is built from conditionEntity, so nothing opens until it is loaded.
        if (conditionEntity == null) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        //popup上按钮显示
        switch (view.getId()) {
            //区域
            case R.id.city_rb:
                // A fresh popup is built when none exists yet or when the old one is still
                // showing; otherwise the existing one is shown again with its previous state.
                if (estateCityPopupWindow == null || estateCityPopupWindow.isShowing()) {
                    // The region helper is built from the districts list, which already has "不限"
                    // at index 0 once getConditionBack has run.
                    region = new MyGardenRegion(context, conditionEntity.getCondition().getDistricts());
                    estateCityPopupWindow = new EstateCityPopupWindow(region, this);
                    estateCityPopupWindow.showAsDropDown(radio_group);
                    // Dismissing any popup unchecks the group and clears OprationId, so the next
                    // tap on any button opens its popup.
                    estateCityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    estateCityPopupWindow.showAsDropDown(radio_group);
                }

                break;
            case R.id.price_rb:

                if (estatePricePopupWindow == null || estatePricePopupWindow.isShowing()) {
                    // The price popup gets this activity and reads its options and the checked
                    // position through getConditionPrice and getPriceConditionPosition.
                    estatePricePopupWindow = new EstatePricePopupWindow(this);
                    estatePricePopupWindow.showAsDropDown(radio_group);
                    estatePricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    estatePricePopupWindow.showAsDropDown(radio_group);
                }

                break;
            case R.id.area_rb:
                if (estateAreaPopupWindow == null || estateAreaPopupWindow.isShowing()) {
                    estateAreaPopupWindow = new EstateAreaPopupWindow(this);
                    estateAreaPopupWindow.showAsDropDown(radio_group);
                    estateAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                } else {
                    estateAreaPopupWindow.showAsDropDown(radio_group);
                }

                break;
            case R.id.more_rb:
                // The "more" popup covers type, trade and sort, and reports them together through
                // moreSelectBack.
                if (houseMorePopupWindow == null || houseMorePopupWindow.isShowing()) {
                    houseMorePopupWindow = new EstateMorePopupWindow(this);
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
        // Only KeyWordsEntity events whose type equals this class's simple name are used; others
        // pass through untouched.
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity entity = (KeyWordsEntity) event;
            if (entity.getType().equals(BoutiqueListActivity.class.getSimpleName())) {             //只取本分类activity是才可以获得
                keyWords = entity.getKeyWords();
                // When the views are not bound yet, only keyWords is stored; getConditionBack
                // later puts it into the form before the first list request.
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                    estateQueryForm.setKeyWord(keyWords);
                    xrefreshview.setLoadComplete(false);
                    estateQueryForm.setIndex(1);
                    estateListPresenter.getEstateList(estateQueryForm);
                }
                // The sticky event is removed once consumed so it is not delivered to this screen
                // again.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    public String getLandType() {
        // Sent as the land type in the search request built by searchClick.
        return "boutique";
    }

    @Override
    public void requestDataBack(EstateListEntity entity) {

    }

    /**
     * 数据条件获取返回
     */
    @Override
    public void getConditionBack(EstateConditionEntity conditionEntity) {
        this.conditionEntity = conditionEntity;

        // The placeholder entries are added only when district 0 is not already "不限", so a
        // conditions object that has been arranged once is not given duplicate entries. Example:
        // districts [A, B] become [不限, A, B] and prices [p1, p2] become [全部, p1, p2]; a second
        // pass sees "不限" first and skips this block.
        if (!conditionEntity.getCondition().getDistricts().get(0).getName().equals("不限")) {
            conditionEntity.getCondition().getPrices().add(0, new LandMinMaxValueEntity("全部"));
            conditionEntity.getCondition().getAreas().add(0, new LandMinMaxValueEntity("全部"));
            conditionEntity.getCondition().getTypeds().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getTrades().add(0, new KeyValueIntegerEntity("全部"));
            conditionEntity.getCondition().getSort().add(0, new KeyValueEntity("默认"));

            //FinancialRate排序默认不降序
            for (int i = 1; i < conditionEntity.getCondition().getSort().size(); i++) {
                if (conditionEntity.getCondition().getSort().get(i).getValue().equals("FinancialRate")) {
                    conditionEntity.getCondition().getSort().get(i).setDesc(false);
                    break;
                }
            }
            conditionArrange(conditionEntity.getCondition().getDistricts().get(0));
        }
        //获得条件数据后请求列表
        estateQueryForm.setKeyWord(keyWords);
        estateQueryForm.setIndex(1);
        // The city comes from the stored location preference and is set only here, when conditions
        // arrive.
        estateQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void requestDataBack(BoutiqueListEntity estateListEntity) {
        // Any successful reply hides the failure layout, whether it was page 1 or a later page.
        fail_layout.showFailLayout(false);
        // Index 1 means a fresh query: the old rows are replaced and the back-to-top button is
        // hidden because the list restarts at the top.
        if (estateQueryForm.getIndex() == 1) {
            to_top_img.setVisibility(View.GONE);
            if (estateListEntity.getItems() == null || estateListEntity.getItems().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                this.estateListEntity = estateListEntity;
                // The adapter is rebuilt over the reply's own items list, and that same list is
                // kept in estateListEntity so later pages are appended to it.
                houselistrecycleradapter = new BoutiqueListRecyclerAdapter(context, this.estateListEntity.getItems(), this);
                data_recycler.setAdapter(houselistrecycleradapter);
            }
        } else {
            // An empty later page marks loading as complete so no further pages are requested
            // until a page-1 query resets this.
            if (estateListEntity.getItems() == null || estateListEntity.getItems().size() == 0) {
                xrefreshview.setLoadComplete(true);
                return;
            }
            this.estateListEntity.getItems().addAll(estateListEntity.getItems());
            houselistrecycleradapter.notifyDataSetChanged();
        }
    }

    /**
     * 标签点击返回
     */
    @Override
    public void clickTagsReturn(String tag) {
        // The "   X" suffix shows that tapping the tag clears it through tagTvClick.
        tag_tv.setText(tag + "   X");
        tags_layout.setVisibility(View.VISIBLE);
        estateQueryForm.setTag(tag);
        estateQueryForm.setIndex(1);
        xrefreshview.setLoadComplete(false);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 获取价格条件
     */
    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionPrice() {
        // These condition getters return the live lists held in conditionEntity, so they
        // dereference it and work only after getConditionBack; onCheckChanged opens no popup
        // before then.
        return this.conditionEntity.getCondition().getPrices();
    }

    /**
     * 获取面积条件
     */
    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionArea() {
        return this.conditionEntity.getCondition().getAreas();
    }

    /**
     * 获取类型条件
     */
    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTyped() {
        return this.conditionEntity.getCondition().getTypeds();
    }

    /**
     * 获取交易条件
     */
    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTrades() {
        return this.conditionEntity.getCondition().getTrades();
    }

    /**
     * 获取排序条件
     */
    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        return this.conditionEntity.getCondition().getSort();
    }

    /**
     * 价格条件选中
     */
    @Override
    public void checkPriceCondition(int position) {
        // Ignored until the price popup exists, since the popup's list must be refreshed after the
        // check flags change.
        if (estatePricePopupWindow == null)
            return;
        priceConditionPosition = position;
        //所有position移除选中
        for (int i = 0; i < this.conditionEntity.getCondition().getPrices().size(); i++) {
            this.conditionEntity.getCondition().getPrices().get(i).setCheck(false);
        }
        //选中填写position
        if (position != -1) {
            this.conditionEntity.getCondition().getPrices().get(position).setCheck(true);
        }
        estatePricePopupWindow.priceRecyclerUpdate();
    }

    @Override
    public int getPriceConditionPosition() {
        return priceConditionPosition;
    }

    /**
     * 排序条件选中
     */
    @Override
    public void checkSortCondition(int position) {
        // Unlike price and area, this does not wait for a popup and does not refresh one.
        this.sortConditionPosition = position;
        for (int i = 0; i < this.conditionEntity.getCondition().getSort().size(); i++) {
            this.conditionEntity.getCondition().getSort().get(i).setCheck(false);
        }
        if (position != -1) {
            this.conditionEntity.getCondition().getSort().get(position).setCheck(true);
            // Picking a sort entry also flips its descending flag, so picking the same entry twice
            // switches the direction back.
            this.conditionEntity.getCondition().getSort().get(position).setDesc(!this.conditionEntity.getCondition().getSort().get(position).isDesc());
        }
    }

    @Override
    public int getSortConditionPosition() {
        return this.sortConditionPosition;
    }

    /**
     * 面积条件选中
     */
    @Override
    public void checkAreaCondition(int position) {
        if (estateAreaPopupWindow == null)
            return;
        areaConditionPosition = position;
        for (int i = 0; i < this.conditionEntity.getCondition().getAreas().size(); i++) {
            this.conditionEntity.getCondition().getAreas().get(i).setCheck(false);
        }
        // Same one-checked rule as price: -1 clears every area flag, any other position checks
        // only that entry.
        if (areaConditionPosition != -1) {
            this.conditionEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        }
        estateAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }

    /**
     * 类型条件选中
     */
    @Override
    public void checkTypedCondition(int position) {
        // Stores the choice and marks only that type entry checked; -1 clears all type flags.
        typeConditionPosition = position;
        for (int i = 0; i < this.conditionEntity.getCondition().getTypeds().size(); i++) {
            this.conditionEntity.getCondition().getTypeds().get(i).setCheck(false);
        }
        if (position != -1) {
            this.conditionEntity.getCondition().getTypeds().get(position).setCheck(true);
        }
    }

    @Override
    public int getTypeConditionPosition() {
        return typeConditionPosition;
    }

    /**
     * 交易条件选中
     */
    @Override
    public void checkTradesCondition(int position) {
        // Stores the choice and marks only that trade entry checked; -1 clears all trade flags.
        tradeConditionPosition = position;
        for (int i = 0; i < this.conditionEntity.getCondition().getTrades().size(); i++) {
            this.conditionEntity.getCondition().getTrades().get(i).setCheck(false);
        }
        if (position != -1) {
            this.conditionEntity.getCondition().getTrades().get(position).setCheck(true);
        }
    }

    @Override
    public int getTradeConditionPosition() {
        return tradeConditionPosition;
    }

    /**
     * 获取转让条件，此列表不提供
     */
    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTransfers() {
        // Callers get null rather than a list for the transfer condition on this screen.
        return null;
    }

    @Override
    public void checkTransfersCondition(int position) {

    }

    @Override
    public int getTransfersConditionPosition() {
        // Always reports position 0 since transfers are not tracked here.
        return 0;
    }

    /**
     * 区域选择返回
     */
    @Override
    public void citySelectBack(ItemDistrictsInfo detailsBean, String boundary, ItemDistrictsInfo subDetailsBean) {
        // With a sub-district present, neither the region id nor the button text changes here; the
        // list is still reloaded from page 1 with the current form.
        if (subDetailsBean == null) {
            //没子级只更新主界面文字
            estateQueryForm.setRegionId(detailsBean.getId());
            // An id of 0 puts the button back to its grey "区域" placeholder; any other id shows the
            // district name in red with the red arrow.
            if (detailsBean.getId() != 0) {
                city_rb.setText(detailsBean.getName());
                city_rb.setTextColor(getResources().getColor(R.color.red));
                city_rb.setCompoundDrawables(null, null, iconRightArea, null);
            } else {
                city_rb.setText("区域");
                city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
                city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            }
        }
        // Recomputes the button's icon margin for whatever text it now shows.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 获取查询请求表单
     */
    @Override
    public BoutiqueQueryForm returnEstateQueryForm() {
        // Returns the same form instance that every list request here sends, not a copy.
        return this.estateQueryForm;
    }

    /**
     * 价格选择确定
     */
    @Override
    public void priceSeekBarSelectBack(LandMinMaxValueEntity landMinMaxValueEntity) {
        // The margin is computed from the full option text, even when the button later shows a
        // shortened version.
        IconMarginUtils.updateRadioMargin(price_rb, landMinMaxValueEntity.getText());
        // "全部" is the entry inserted by getConditionBack and resets the button to its grey "售价"
        // label.
        if (landMinMaxValueEntity.getText().equals("全部")) {
            price_rb.setText("售价");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            // Text longer than 6 characters keeps its first 6 followed by "...". Example:
            // "100-200万元以上" (10 characters) shows as "100-20...".
            if (landMinMaxValueEntity.getText().length() > 6) {
                String prcieText = landMinMaxValueEntity.getText().substring(0, 6) + "...";
                price_rb.setText(prcieText);
            } else {
                price_rb.setText(landMinMaxValueEntity.getText());
            }
        }
        estateQueryForm.setTotal(landMinMaxValueEntity);
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 面积选择确定
     */
    @Override
    public void areaSeekBarSelectBack(LandMinMaxValueEntity landMinMaxValueEntity) {
        IconMarginUtils.updateRadioMargin(area_rb, landMinMaxValueEntity.getText());
        // Same rule as price: "全部" restores the grey "面积" label, longer text is cut to 6
        // characters plus "...". Both area and price buttons share the price arrow drawables.
        if (landMinMaxValueEntity.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (landMinMaxValueEntity.getText().length() > 6) {
                String prcieText = landMinMaxValueEntity.getText().substring(0, 6) + "...";
                area_rb.setText(prcieText);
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
    public void moreSelectBack(Integer typeId, Integer tradeId, String sortField, boolean isDesc) {
        // Applies the sort field, sort direction, trade and type from the "more" popup in one
        // request.
        estateQueryForm.setSortField(sortField);
        estateQueryForm.setSortDesc(isDesc);
        estateQueryForm.setTradeId(tradeId);
        estateQueryForm.setTypedId(typeId);
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 错误发生
     */
    @Override
    public void RequestError() {
        // The failure layout offers a retry that runs the reload listener set in onCreate.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with all current filters kept.
        xrefreshview.setLoadComplete(false);
        estateQueryForm.setIndex(1);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same filters. Example: after page 1 the index becomes 2,
        // and requestDataBack appends that page's items.
        int index = estateQueryForm.getIndex();
        ++index;
        estateQueryForm.setIndex(index);
        estateListPresenter.getEstateList(estateQueryForm);
    }

    /**
     * 在区域列表首位插入“不限”
     */
    public void conditionArrange(ItemDistrictsInfo detailsBean) {
        // Puts a "不限" entry at index 0 of the districts; getConditionBack checks district 0 for
        // this name to avoid adding the placeholders twice.
        ItemDistrictsInfo unlimitedInfo = new ItemDistrictsInfo();
        unlimitedInfo.setName("不限");
        conditionEntity.getCondition().getDistricts().add(0, unlimitedInfo);
    }
}
