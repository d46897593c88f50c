/*
 * Runs a chat-style assistant in which the user first picks a property type and then sets
 * rental/purchase, region, area and budget conditions. Each answer is echoed as a message in the
 * list and folded into a shared query object before the presenter's getDataList is called. Results
 * come back through getDataListBack, which steps the list through the new entries on a timer and
 * may open the next popup when an entry is tagged NextChoice. A Handler carries every timer step
 * back to the views. The button row is driven by buttonEntities together with operationName, which
 * each popup opener sets before its reply arrives.
 */
package com.lanvarex.mvp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.google.gson.internal.LinkedTreeMap;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.intelligence.LookMoreArgsEntity;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.http.entity.intelligence.ButtonEntity;
import com.lanvarex.http.entity.intelligence.HouseEntity;
import com.lanvarex.http.entity.intelligence.ItemIntelligenceMessageEntity;
import com.lanvarex.http.entity.intelligence.MessageReturnEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.IntelligenceAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.IntelligencePresenter;
import com.lanvarex.mvp.presenter.IntelligencePresenterImpl;
import com.lanvarex.mvp.view.IntelligenceView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.intelligence.IntelligenceAddressPopupWindow;
import com.lanvarex.utils.intelligence.IntelligenceAreaSeekBarPopupWindowTest;
import com.lanvarex.utils.intelligence.IntelligencePriceSeekBarPopupWindow;
import com.lanvarex.utils.intelligence.IntelligenceTypePopupWindow;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.recycleView.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IntelligenceFragment extends UmengBaseFragment implements View.OnClickListener, IntelligenceView {
    private RecyclerView recycler_rv;
    private LinearLayout button_array_rl;
    private TextView reset_tv;
    private IntelligenceAdapter intelligenceAdapter;
    //---------------------------TextString---------------------------
    /**
     * 消息组
     */
    private ArrayList<ItemIntelligenceMessageEntity> messages = new ArrayList<>();
    /**
     * 按钮阶段：0 选择房源类型，1 选择条件
     */
    private int type = 0;

    /**
     * 初始的类型按钮的文字
     */
    private String typeHintText[] = {"写字楼", "商铺", "厂房"};
    /**
     * Condition labels; their text must equal the values the popup openers assign to
     * operationName, because freshButtonState finds the button to hide by string equality.
     */
    private String conditionHintText[] = {"租售", "区域", "面积", "预算"};
    /**
     * Button model for the current stage. In stage 1, index 0 is the 全部条件 entry, which
     * freshButtonState and the 全部条件 click handler address by position.
     */
    private List<ButtonEntity> buttonEntities = new ArrayList<>();

    //---------------------------选择动画区域---------------------------
    /**
     * 费用动画控制器
     */
    private IntelligencePriceSeekBarPopupWindow intelligencePriceSeekBarPopupWindow;
    /**
     * 地址动画控制器
     */
    private IntelligenceAddressPopupWindow intelligenceAddressPopupWindow;
    /**
     * 面积动画控制器
     */
    private IntelligenceAreaSeekBarPopupWindowTest intelligenceAreaSeekBarPopupWindow;
    /**
     * 租售动画控制器
     */
    private IntelligenceTypePopupWindow intelligenceTypePopupWindow;
    /**
     * 地址类
     */
    private MyGardenRegion Region;
    /**
     * 区域选择，objectlist
     */
    private List<ItemDistrictsInfo> datas;
    //---------------------------字符串区域---------------------------
    /**
     * 当前操作名称
     */
    private String operationName = "";
    /**
     * Land type exposed through getLandtype. It stays "workshop" until a type button is tapped,
     * and a reset leaves the last value in place until the next type tap.
     */
    private String Landtype = "workshop";
    /**
     * Indexed in the same order as typeHintText: 写字楼 maps to officebuild, 商铺 to shops and 厂房 to
     * workshop, through the switch in the button click handler.
     */
    private String LandtypeArray[] = {"officebuild", "shops", "workshop"};
    /**
     * 求租还是求购
     */
    private String trade;
    /**
     * 本次选择的条件：Trade、Region、Street、Price、Area
     */
    private String choice;
    /**
     * Query arguments built up by the popup callbacks and replaced on reset. A getTrade() of 0
     * means no rental/purchase choice yet, which blocks the area and budget popups.
     */
    private LookMoreArgsEntity aiQueryParamsEntity = new LookMoreArgsEntity();
    /**
     * Single placeholder entry added as the third opening item by handler message 1; the same
     * instance is reused whenever that branch runs.
     */
    private ItemIntelligenceMessageEntity chattingEntity = new ItemIntelligenceMessageEntity("Empty");

    /**
     * Button size in pixels, set in onViewCreated. Width is a sixth of the screen and height 15/32
     * of that, e.g. a 1080 px screen gives 180 by 84 (2700/32 truncated).
     */
    private int ButtonWidth = 0;
    private int ButtonHeight = 0;
    private int viewsHeight;
    private IntelligencePresenter intelligencePresenter;
    /**
     * Starts true, so no popup can open before onViewCreated. Afterwards it mirrors
     * onHiddenChanged and makes every start*Animation method return early while hidden.
     */
    private boolean isFragmentHidden = true;

    public static final String FRESH_CITY = "fresh_city";//刷新城市

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.fragment_intelligence, null);
        recycler_rv = (RecyclerView) inflate.findViewById(R.id.recycler_rv);
        reset_tv = (TextView) inflate.findViewById(R.id.reset_tv);
        button_array_rl = (LinearLayout) inflate.findViewById(R.id.button_array_rl);
        // reset_tv is wired to this fragment's onClick, which performs the full reset.
        reset_tv.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButtonWidth = LanvaRexApplication.screenWidth / 6;
        ButtonHeight = ButtonWidth * 15 / 32;
        isFragmentHidden = false;

        // Lets another screen announce a city switch; the receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FRESH_CITY);
        getActivity().registerReceiver(receiver, intentFilter);

        ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(getActivity());
        layoutManger.setSpeedSlow();
        recycler_rv.setLayoutManager(layoutManger);
        intelligenceAdapter = new IntelligenceAdapter(getActivity(), messages, this);
        recycler_rv.setAdapter(intelligenceAdapter);
        // Opening sequence: every 400 ms, while the adapter holds fewer than three items, message
        // 1 adds the next opening entry. Ticks at 0, 400 and 800 ms give greeting, question and
        // placeholder, and the first tick that sees three items cancels the task. The count is
        // read on the timer thread, while the add runs through the handler.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (intelligenceAdapter.getItemCount() < 3)
                    handler.obtainMessage(1).sendToTarget();
                else
                    cancel();
            }
        }, 0, 400);
        // The presenter must exist before getAddressData, which calls it straight away.
        intelligencePresenter = new IntelligencePresenterImpl(getActivity(), this);
        initButtonState();
        showButtons();
        getAddressData();

    }

    /**
     * Drops the cached address popup so the next startCityAnimation builds one from the refreshed
     * datas; the list itself arrives later in enableCitiesTree.
     */
    public void getAddressData() {
        intelligenceAddressPopupWindow = null;
        intelligencePresenter.getEnableCitiesTree();
    }

    @Override
    public void onClick(View v) {
        // Reset: returns to the type stage with an empty trade, a new query object and no cached
        // popups, so each popup is rebuilt on its next use. choice and Landtype keep their values.
        type = 0;
        trade = "";
        operationName = "";
        button_array_rl.setVisibility(View.VISIBLE);
        intelligenceAddressPopupWindow = null;
        intelligenceAreaSeekBarPopupWindow = null;
        intelligencePriceSeekBarPopupWindow = null;
        intelligenceTypePopupWindow = null;
        aiQueryParamsEntity = new LookMoreArgsEntity();
        initButtonState();
        showButtons();

        // Type -1 appends the prompt without opening a popup. freshButtonState runs first, but
        // operationName is empty and matches no type button, so the row is only redrawn.
        freshAdapter(backItemIntelligenceMessageEntity("Message", "您的选择信息已经重置，请问您是想找商铺、写字楼，还是厂房呢？"), -1);
        recycler_rv.smoothScrollToPosition(intelligenceAdapter.getItemCount() - 1);
    }


    /**
     * 开始区域选择动画
     */
    private void startCityAnimation() {
        // Nothing happens if the popup is already showing or the fragment is hidden. Otherwise the
        // cached popup is shown again or a new one is built from datas, and any exception triggers
        // a fresh city request instead.
        try {
            // Without a city list the tap only starts the request; the popup opens on a later
            // attempt once enableCitiesTree has filled datas.
            if (datas == null) { //当地址列表为空时，重新去获取一次
                getAddressData();
                return;
            }

            // Set before the guards, so a later freshButtonState marks 区域 as done even when this
            // call returns early.
            operationName = "区域";
            if (intelligenceAddressPopupWindow != null && intelligenceAddressPopupWindow.isShowing()) {
                return;
            }

            if (isFragmentHidden) {
                return;
            }

            if (intelligenceAddressPopupWindow != null && !intelligenceAddressPopupWindow.isShowing()) {
                // Raised 85 dp from the bottom edge of the fragment's view, the same offset all
                // four popups in this class use.
                intelligenceAddressPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
            } else {
                // A new Region wrapper is made only when no popup is cached, so a changed list
                // reaches the popup only after getAddressData has cleared the cache.
                Region = new MyGardenRegion(getActivity(), datas);
                intelligenceAddressPopupWindow = new IntelligenceAddressPopupWindow(Region, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 400), this);
                intelligenceAddressPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
            }
        } catch (Exception e) {
            e.toString();
            getAddressData();
        }

    }

    /**
     * 开始费用的选择动画
     */
    private void startPriceSeekBarAnimation() {
        operationName = "预算";
        // Trade 0 means neither 求租 nor 求购 has been chosen, so the budget popup is refused with a
        // toast.
        if (aiQueryParamsEntity.getTrade() == 0) {
            ToastUtil.showShortToast("请先选择租售类型");
            return;
        }
        //打开popupwindow 通过fragment的view Layouter inflate获得view
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_intelligence_seekbar, null, false);

        if (intelligencePriceSeekBarPopupWindow != null && intelligencePriceSeekBarPopupWindow.isShowing()) {
            return;
        }
        if (isFragmentHidden)
            return;

        if (intelligencePriceSeekBarPopupWindow != null && !intelligencePriceSeekBarPopupWindow.isShowing()) {
            intelligencePriceSeekBarPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        } else {
            intelligencePriceSeekBarPopupWindow = new IntelligencePriceSeekBarPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 170), this);
            intelligencePriceSeekBarPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        }

    }

    /**
     * 面积seekbar的动画
     */
    private void startAreaSeekBarAnimation() {
        // Same order of checks as the budget popup: trade must be set, then an open popup or
        // hidden fragment stops it, then the cached popup is reused or a new one of 170 dp height
        // is built.
        operationName = "面积";
        if (aiQueryParamsEntity.getTrade() == 0) {
            ToastUtil.showShortToast("请先选择租售类型");
            return;
        }

        //打开popupwindow 通过fragment的view Layouter inflate获得view
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_intelligence_seekbar, null, false);

        if (intelligenceAreaSeekBarPopupWindow != null && intelligenceAreaSeekBarPopupWindow.isShowing()) {
            return;
        }

        if (isFragmentHidden)
            return;

        if (intelligenceAreaSeekBarPopupWindow != null && !intelligenceAreaSeekBarPopupWindow.isShowing()) {
            intelligenceAreaSeekBarPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        } else {
            intelligenceAreaSeekBarPopupWindow = new IntelligenceAreaSeekBarPopupWindowTest(contentView, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 170), this);
            intelligenceAreaSeekBarPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        }
    }

    /**
     * 开始租售的选择开启动画 0
     */
    private void startTypeAnimation() {
        // Needs no earlier choice, unlike area and budget, because it sets the trade those two
        // depend on.
        operationName = "租售";
        //打开popupwindow 通过fragment的view Layouter inflate获得view
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_intelligence_type, null, false);

        if (intelligenceTypePopupWindow != null && intelligenceTypePopupWindow.isShowing()) {
            return;
        }

        if (isFragmentHidden)
            return;

        if (intelligenceTypePopupWindow != null && !intelligenceTypePopupWindow.isShowing()) {
            intelligenceTypePopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        } else {
            intelligenceTypePopupWindow = new IntelligenceTypePopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 130), this);
            intelligenceTypePopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, DensityUtil.dip2px(getActivity(), 85));
        }
    }

    /**
     * Appends one entry and, for type 0 to 3, opens the popup for 租售, 区域, 面积 or 预算 respectively.
     * Any other type, such as the -1 used by every call in this class, only appends. House result
     * entries skip the button refresh.
     */
    @Override
    public void freshAdapter(ItemIntelligenceMessageEntity itemIntelligenceMessageEntity, int type) {
        //随着整个内容的加载，将选项一步一步的恢复出来-每当填加一个内容的时候，判定一下，各个按钮的状态
        if (!(itemIntelligenceMessageEntity.getResult() instanceof HouseEntity)) {
            freshButtonState();
        }
        // The refresh runs before the add, so the button row changes as the reply appears.
        intelligenceAdapter.add(itemIntelligenceMessageEntity);

        switch (type) {
            case 0:
                operationName = "租售";
                startTypeAnimation();
                break;
            case 1:
                operationName = "区域";
                startCityAnimation();
                break;
            case 2:
                operationName = "面积";
                startAreaSeekBarAnimation();
                break;
            case 3:
                operationName = "预算";
                startPriceSeekBarAnimation();
                break;
        }
    }

    @Override
    public void initButtonState() {
        // Rebuilds buttonEntities for the current stage: three unset type buttons for stage 0, or
        // the set 全部条件 entry at index 0 plus four unset conditions for stage 1. Because
        // showButtons draws only unset entries, stage 1 first shows just the four conditions. Any
        // other type leaves the list empty.
        buttonEntities.clear();
        if (type == 0) {
            for (int i = 0; i < typeHintText.length; i++) {
                ButtonEntity buttonEntity = new ButtonEntity();
                buttonEntity.setHaveSet(false);
                buttonEntity.setValue(typeHintText[i]);
                buttonEntities.add(buttonEntity);
            }
        } else if (type == 1) {
            ButtonEntity buttonEntity = new ButtonEntity();
            buttonEntity.setValue("全部条件");
            buttonEntity.setHaveSet(true);
            buttonEntities.add(0, buttonEntity);

            for (int i = 0; i < conditionHintText.length; i++) {
                ButtonEntity buttonEntity1 = new ButtonEntity();
                buttonEntity1.setHaveSet(false);
                buttonEntity1.setValue(conditionHintText[i]);
                buttonEntities.add(buttonEntity1);
            }
        }
    }

    @Override
    public void tradeSelectBack(String back) {

        // Echoes the choice, then clears price and area and drops their popups, so both are chosen
        // again under the new trade. Any text other than 求租 counts as purchase and stores trade 2.
        freshAdapter(backItemIntelligenceMessageEntity("me", back), -1);
        intelligencePriceSeekBarPopupWindow = null;
        intelligenceAreaSeekBarPopupWindow = null;
        aiQueryParamsEntity.setPrice(null);
        aiQueryParamsEntity.setArea(null);

        if (back.equals("求租")) {
            trade = "求租";
            aiQueryParamsEntity.setTrade(1);
        } else {
            trade = "求购 ";
            aiQueryParamsEntity.setTrade(2);
        }
        choice = "Trade";
        intelligencePresenter.getDataList();
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo itemDistrictsInfo1, String back1, ItemDistrictsInfo itemDistrictsInfo2) {

        // When the second district is present it is the region. If its name equals back1, the
        // region itself was picked and the street is cleared; otherwise the first district is the
        // street and the message reads region-street. Without it, the first district alone sets
        // the region, or 0 when that is also null, and the street is cleared.
        if (itemDistrictsInfo2 != null) {
            aiQueryParamsEntity.setRegionId(itemDistrictsInfo2.getId());
            if (itemDistrictsInfo2.getName().equals(back1)) {
                choice = "Region";
                aiQueryParamsEntity.setStreetId(0);
                freshAdapter(backItemIntelligenceMessageEntity("me", itemDistrictsInfo2.getName()), -1);
            } else {
                choice = "Street";
                aiQueryParamsEntity.setStreetId(itemDistrictsInfo1.getId());
                freshAdapter(backItemIntelligenceMessageEntity("me", itemDistrictsInfo2.getName() + "-" + back1), -1);
            }

        } else {
            choice = "Region";
            if (itemDistrictsInfo1 != null) {
                aiQueryParamsEntity.setRegionId(itemDistrictsInfo1.getId());
            } else {
                aiQueryParamsEntity.setRegionId(0);
            }

            aiQueryParamsEntity.setStreetId(0);
            freshAdapter(backItemIntelligenceMessageEntity("me", back1), -1);
        }

        // Jumps without animation to the newest entry before requesting data.
        recycler_rv.scrollToPosition(intelligenceAdapter.getItemCount() - 1);
        intelligencePresenter.getDataList();
    }

    @Override
    public void priceSeekBarSelectBack(int min, int max, String unit) {

        // A max of -1 is the no-upper-limit case: min 50 with unit 万 gives the text 50万—无上限, and
        // -1 is stored unchanged as max in the query.
        if (max == -1) {
            freshAdapter(backItemIntelligenceMessageEntity("me", min + unit + "—" + "无上限"), -1);
        } else {
            freshAdapter(backItemIntelligenceMessageEntity("me", min + unit + "—" + max + unit), -1);
        }

        recycler_rv.scrollToPosition(intelligenceAdapter.getItemCount() - 1);

        ApiMinMaxValueEntity<Integer> api = new ApiMinMaxValueEntity<>();
        api.setMin(min);
        api.setMax(max);
        aiQueryParamsEntity.setPrice(api);
        choice = "Price";
        intelligencePresenter.getDataList();
    }

    @Override
    public void areaSeekBarSelectBack(int min, int max, String unit) {

        // Same text rules as the budget callback, but the range is stored as a map with min and
        // max keys instead of an ApiMinMaxValueEntity; max -1 again means no limit.
        if (max == -1) {
            freshAdapter(backItemIntelligenceMessageEntity("me", min + unit + "—" + "无上限"), -1);
        } else {
            freshAdapter(backItemIntelligenceMessageEntity("me", min + unit + "—" + max + unit), -1);
        }

        recycler_rv.scrollToPosition(intelligenceAdapter.getItemCount() - 1);

        LinkedTreeMap<String, Integer> treeMap = new LinkedTreeMap<>();
        treeMap.put("min", min);
        treeMap.put("max", max);
        aiQueryParamsEntity.setArea(treeMap);
        choice = "Area";
        intelligencePresenter.getDataList();
    }

    @Override
    public void getDataListBack(MessageReturnEntity messageReturnEntity) {
        // Appends the returned entries, then steps through exactly that many, counted back from
        // the end of the adapter.
        intelligenceAdapter.add(messageReturnEntity.getItems());
        animotationStart(messageReturnEntity.getItems().size());
    }

    @Override
    public void enableCitiesTree(DistrictsEntity back) {
        // Only the first district in the response is used, as the city whose sub-districts fill
        // the region list.
        conditionArrange(back.getDistricts().get(0));
    }

    /**
     * 调整
     *
     * @param district
     */
    public void conditionArrange(ItemDistrictsInfo district) {
        //有下级区域时，取下级区域列表并在开头插入“不限”
        if (district.getSub() != null && district.getSub().size() != 0) {
            // datas refers to the response's own sub list, which then gains a 不限 entry at index 0:
            // subs [A, B] become [不限, A, B]. An empty or missing sub list leaves datas as it was,
            // possibly null.
            datas = district.getSub();
            ItemDistrictsInfo allItem = new ItemDistrictsInfo();
            allItem.setName("不限");
            datas.add(0, allItem);
        }
    }

    /**
     * These getters expose the current selections through IntelligenceView. choice holds the tag
     * of the last condition callback, or null before any.
     */
    @Override
    public String getLandtype() {
        return Landtype;
    }

    @Override
    public String getChoice() {
        return choice;
    }

    @Override
    public String getTrade() {
        return trade;
    }

    @Override
    public LookMoreArgsEntity getAiQueryParamsEntity() {
        return aiQueryParamsEntity;
    }

    /**
     * 显示按钮列表
     */
    private void showButtons() {
        // Clears the row and redraws only unset entries; the first loop counts them so each button
        // can size its gap for the final number.
        button_array_rl.removeAllViews();
        int i;
        int ii = 0;
        for (i = 0; i < buttonEntities.size(); i++) {
            if (!buttonEntities.get(i).isHaveSet()) {
                ii++;
            }
        }
        for (i = 0; i < buttonEntities.size(); i++) {
            if (!buttonEntities.get(i).isHaveSet()) {
                addLayoutButton(buttonEntities.get(i), ii);
            }
        }
    }


    /**
     * Creates one red text button of ButtonWidth by ButtonHeight. Each button after the first gets
     * a left margin that spreads count buttons across the screen less 40 dp: at 1080 px with 180
     * px buttons and 40 dp = 120 px, 4 buttons give (1080-120-720)/3 = 80 px. With count 1 the
     * only button is the first, so the division by count-1 is not reached.
     */
    private void addLayoutButton(ButtonEntity buttonEntity, int count) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ButtonWidth, ButtonHeight);
        TextView button = new TextView(getActivity());
        button.setText(buttonEntity.getValue());
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_13));
        button.setGravity(Gravity.CENTER);
        button.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_red_3));
        // Ids run 1, 2, 3 and on, in the order buttons are added to this row.
        button.setId(button_array_rl.getChildCount() + 1);
        if (button_array_rl.getChildCount() != 0) {
            lp.setMargins((LanvaRexApplication.screenWidth - DensityUtil.dip2px(getActivity(), 40) - (ButtonWidth * count)) / (count - 1), 0, 0, 0);
            lp.gravity = Gravity.CENTER;
        }
        button.setLayoutParams(lp);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stage 0 tap moves to stage 1, maps the button text to Landtype and requests
                // data for the chosen type.
                if (type == 0) {
                    type = 1;
                    switch (button.getText().toString()) {
                        case "写字楼":
                            Landtype = LandtypeArray[0];
                            break;
                        case "商铺":
                            Landtype = LandtypeArray[1];
                            break;
                        case "厂房":
                            Landtype = LandtypeArray[2];
                            break;
                    }

                    // Must run after type becomes 1 and before freshAdapter, so the refresh inside
                    // freshAdapter redraws condition buttons rather than type buttons.
                    initButtonState();
                    freshAdapter(backItemIntelligenceMessageEntity("me", button.getText().toString()), -1);
                    recycler_rv.scrollToPosition(intelligenceAdapter.getItemCount() - 1);
                    intelligencePresenter.getDataList();
                } else if (type == 1) {
                    // 全部条件 sets all conditions back to unset and hides itself, so all four
                    // condition buttons show again.
                    if (button.getText().toString().trim().equals("全部条件")) {
                        //清空重新开始，
                        for (int i = 1; i < buttonEntities.size(); i++) {
                            buttonEntities.get(i).setHaveSet(false);
                        }
                        buttonEntities.get(0).setHaveSet(true);
                        showButtons();
                    } else {
                        // Each condition tap opens its popup; the opener sets operationName, which
                        // later lets the reply hide this button.
                        switch (button.getText().toString()) {
                            case "租售":
                                startTypeAnimation();
                                break;
                            case "区域":
                                startCityAnimation();
                                break;
                            case "面积":
                                startAreaSeekBarAnimation();
                                break;
                            case "预算":
                                startPriceSeekBarAnimation();
                                break;
                        }
                    }
                }

            }
        });
        button_array_rl.addView(button);
    }

    /*---------------Animotation-------------*/

    /**
     * 刷新state的值，在一次freshAdapter时调用，目的是控制正确动画。
     */
    private void freshButtonState() {

        // Marks the first button whose text equals operationName as done and unmarks index 0, so
        // 全部条件 appears once any condition is chosen. With no match, e.g. an empty operationName,
        // the row is only redrawn.
        for (int i = 0; i < buttonEntities.size(); i++) {
            if (buttonEntities.get(i).getValue().equals(operationName)) {
                buttonEntities.get(i).setHaveSet(true);
                buttonEntities.get(0).setHaveSet(false);
                break;
            }
        }
        showButtons();
    }

    @Override
    public void animotationStart(int size) {
        //逐条滚动新消息，遇到NextChoice时打开对应弹框，结束后恢复按钮
        reset_tv.setEnabled(false);
        // Disables and greys the reset control while entries are stepped through, one tick every
        // 850 ms starting at once. All view work goes through the handler, because a TimerTask
        // runs on the timer's own thread.
        reset_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_content_grey));
        // One-element array so the anonymous task can advance the counter.
        final int[] timerPosition = {0};
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    int position = timerPosition[0]++;
                    // After size ticks, message 3 restores the buttons and reset control; with
                    // size 0 that happens on the first tick.
                    if (position >= size) {
                        handler.obtainMessage(3).sendToTarget();
                        cancel();
                        return;
                    }
                    // The entry checked is the one just before the one scrolled to. With 10 items
                    // and size 3, ticks 0, 1 and 2 check indexes 6, 7 and 8. On a "NextChoice"
                    // entry the list scrolls one further (7, 8, 9) and message 2 carries the
                    // checked index. `messages` is indexed by the adapter's count, so both must
                    // hold the same entries.
                    if (messages.get(intelligenceAdapter.getItemCount() - size + position - 1).getTyped().equals("NextChoice")) {
                        handler.obtainMessage(4, intelligenceAdapter.getItemCount() - size + position, 0).sendToTarget();
                        handler.obtainMessage(2, intelligenceAdapter.getItemCount() - size + position - 1).sendToTarget();
                    } else
                        handler.obtainMessage(4, intelligenceAdapter.getItemCount() - size + position - 1, 0).sendToTarget();
                } catch (Exception ex) {
                    // Errors such as an index outside messages are dropped, and the next tick
                    // carries on.
                    ex.toString();
                }
            }
        }, 0L, 850L);
    }

    @Override
    public void hideButtonArrayRl() {
        button_array_rl.setVisibility(View.INVISIBLE);
    }

    /**
     * 为了封装使用的包装Entity
     *
     * @param type
     * @param msg
     */
    private ItemIntelligenceMessageEntity backItemIntelligenceMessageEntity(String type, String msg) {
        // Builds a plain entry whose typed value is the given tag (Message for assistant text, me
        // for user replies in this class) and whose result is the text.
        ItemIntelligenceMessageEntity itemIntelligenceMessageEntity = new ItemIntelligenceMessageEntity(type);
        itemIntelligenceMessageEntity.setResult(msg);
        return itemIntelligenceMessageEntity;
    }

    /*---------------BroatCastFunction-------------*/
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only FRESH_CITY is handled: a notice is appended at once and the city tree is
            // requested again, which also drops the cached address popup.
            String action = intent.getAction();
            switch (action) {
                case FRESH_CITY:
                    //反馈消息马上生成
                    intelligenceAdapter.add(backItemIntelligenceMessageEntity("Message", "您的城市已经切换，请重新选择意向区域。"));
                    recycler_rv.smoothScrollToPosition(intelligenceAdapter.getItemCount() - 1);

                    getAddressData();
                    break;
            }
        }
    };

    /**
     * Runs the UI steps posted by the timers: 1 adds an opening entry, 2 opens the popup named by
     * the entry at obj, 3 ends a stepping run, and 4 scrolls to arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /*控制文字消息、动画*/
                case 1:
                    // The adapter count chooses the entry: 0 adds the greeting, 1 the type
                    // question, and anything larger the shared placeholder.
                    if (intelligenceAdapter.getItemCount() == 0) {
                        intelligenceAdapter.add(backItemIntelligenceMessageEntity("Message", "您好，我是示例地产网的机器人\"小例\"，很高兴为您服务！您可以通过下方选项将需求告诉我，我会竭尽全力为您提供最好的服务！"));
                    } else if (intelligenceAdapter.getItemCount() == 1) {
                        intelligenceAdapter.add(backItemIntelligenceMessageEntity("Message", "请问您是想找商铺、写字楼，还是厂房呢？"));
                    } else
                        intelligenceAdapter.add(chattingEntity);
                    break;
                /*滑动动画选择项对应的弹框*/
                case 2:
                    int position = (int) msg.obj;
                    // The entry's result is read as a String tag. Region, Price, Area and Trade
                    // map to the four popups, and any other tag opens none.
                    if (((String) (messages.get(position)).getResult()).equals("Region")) {
                        startCityAnimation();
                    } else if (((String) (messages.get(position)).getResult()).equals("Price")) {
                        startPriceSeekBarAnimation();
                    } else if (((String) (messages.get(position)).getResult()).equals("Area")) {
                        startAreaSeekBarAnimation();
                    } else if (((String) (messages.get(position)).getResult()).equals("Trade")) {
                        startTypeAnimation();
                    }
                    break;
                /*整个消息体走完，打开屏幕上的选项按钮*/
                case 3:
                    // Re-shows the row hidden through hideButtonArrayRl and gives back the reset
                    // control.
                    button_array_rl.setVisibility(View.VISIBLE);
                    reset_tv.setEnabled(true);
                    reset_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                    break;
                /*滚动到本次走到的消息*/
                case 4:
                    recycler_rv.smoothScrollToPosition(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Read by each popup opener before it shows anything.
        isFragmentHidden = hidden;
    }

    /**
     * Fixed values for the view interface: both positions are 0, and no query form is supplied.
     */
    @Override
    public int returnRegionPosition() {
        return 0;
    }

    @Override
    public int returnStreetPosition() {
        return 0;
    }

    @Override
    public OfficeBuildQueryForm returnOfficeBuildQueryForm() {
        return null;
    }

}
