/*
 * Builds a full-screen popup of extra filters for the shop list: area presets plus a two-thumb
 * area slider, shop type, source and sort order, with the floor row hidden. Every option list and
 * every selected position is read from the ShopsListView passed in, and the adapters are built
 * from those lists. The constructor inflates and wires all views, then seeds the slider from the
 * config for the view's land type and trade and from the current query form's area. The public
 * update methods each rebuild one adapter from the view's current list. Confirming reads all
 * selections back from the view, hands them to moreSelectBack and closes the popup.
 */
package com.lanvarex.utils.houseList;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.ShopsAreaConditionAdapter;
import com.lanvarex.mvp.adapter.ShopsSortConditionAdapter;
import com.lanvarex.mvp.adapter.ShopsSourcesConditionAdapter;
import com.lanvarex.mvp.adapter.ShopsTypeConditionAdapter;
import com.lanvarex.mvp.view.ShopsListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 商铺列表更多筛选条件
 */
public class ShopsMorePopupWindow extends SelfPopupWindow{
    //筛选条件popupWindow

    private RecyclerView areaRecyclerView,typeRecycler,levesRecycler,fromRecycler,sortRecycler;
    /**
     * left_min_tv and right_max_tv echo the slider's current bounds with the area unit appended;
     * level_hint_tv is the floor row's title, hidden in the constructor.
     */
    private TextView left_min_tv,right_max_tv, reset_tv,  sure_tv,level_hint_tv;
    private RangeSeekBar range_seekbar;
    /**
     * The touch interceptor compares each touch's Y against this layout's height to decide whether
     * the touch fell outside the panel.
     */
    private LinearLayout content_layout;//点击content_layout以外的部分关闭popupWindow

    private ShopsAreaConditionAdapter areaConditionAdapter;//面积筛选条件适配器
    private ShopsTypeConditionAdapter typeConditionAdapter;//商铺类型适配器
    private ShopsSourcesConditionAdapter sourcesConditionAdapter;//商铺来源适配器
    private ShopsSortConditionAdapter sortConditionAdapter;//排序方式适配器

    private ShopsListView shopsListView;

    /**
     * Area unit from the config, appended to every area label; it stays null when no config is
     * found.
     */
    private String unit;//面积单位
    /**
     * Slider value above which the right thumb counts as no upper limit; the 800 default is
     * replaced by MaxCount*5/6 once the config loads.
     */
    private int MaxValue=800;//面积滑动条最大值
    /**
     * Right end of the slider: the configured maximum area plus 20%, using integer math, so a
     * configured max of 500 gives 600.
     */
    private int MaxCount=0;
    public ShopsMorePopupWindow(final ShopsListView shopsListView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        this.shopsListView=shopsListView;
        // The layout is inflated from the application context with no parent view.
        View rootView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_more, null, false);

        areaRecyclerView= (RecyclerView) rootView.findViewById(R.id.area_recycler);
        typeRecycler= (RecyclerView) rootView.findViewById(R.id.type_recycler);
        levesRecycler= (RecyclerView) rootView.findViewById(R.id.leves_recycler);
        fromRecycler= (RecyclerView) rootView.findViewById(R.id.from_recycler);
        sortRecycler=(RecyclerView) rootView.findViewById(R.id.sort_recycler);

        left_min_tv=(TextView)rootView.findViewById(R.id.left_min_tv);
        right_max_tv=(TextView)rootView.findViewById(R.id.right_max_tv);
        range_seekbar=(RangeSeekBar)rootView.findViewById(R.id.range_seekbar);
        sure_tv=(TextView)rootView.findViewById(R.id.sure_tv);
        reset_tv=(TextView)rootView.findViewById(R.id.reset_tv);
        level_hint_tv=(TextView)rootView.findViewById(R.id.level_hint_tv);

        content_layout=(LinearLayout)rootView.findViewById(R.id.content_layout);

        setContentView(rootView);

        /**
         *关闭popupMenu逻辑
         */
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches below the content panel's bottom edge, in the transparent rest of the
                // full-screen window, close the popup. Returning false lets the touch carry on to
                // normal handling, so the panel's own controls still receive it.
                if(event.getY()>content_layout.getHeight()){
                    dismiss();
                }
                return false;
            }
        });

        //3列
        ScrollGridLayoutManager layout1_manager=new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        // The same three-column grid and divider set-up is repeated below for type, source and
        // sort; each adapter is built from the option list the view supplies and is also given the
        // view itself.
        layout1_manager.setOrientation(LinearLayoutManager.VERTICAL);
        areaRecyclerView.setLayoutManager(layout1_manager);
        areaRecyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_white_10));//添加分割线
        areaConditionAdapter=new ShopsAreaConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionArea(),shopsListView);//填充面积筛选条件
        areaRecyclerView.setAdapter(areaConditionAdapter);

        //3列
        ScrollGridLayoutManager layout2_manager=new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        layout2_manager.setOrientation(LinearLayoutManager.VERTICAL);
        typeRecycler.setLayoutManager(layout2_manager);
        typeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_white_10));//添加分割线
        typeConditionAdapter=new ShopsTypeConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionType(),shopsListView);//填充商铺类型筛选条件
        typeRecycler.setAdapter(typeConditionAdapter);


        //隐藏楼层一栏
        level_hint_tv.setVisibility(View.GONE);
        levesRecycler.setVisibility(View.GONE);

        //3列
        ScrollGridLayoutManager layout3_manager=new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        layout3_manager.setOrientation(LinearLayoutManager.VERTICAL);
        fromRecycler.setLayoutManager(layout3_manager);
        fromRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_white_10));//添加分割线
        sourcesConditionAdapter=new ShopsSourcesConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionSources(),shopsListView);//填充来源筛选条件
        fromRecycler.setAdapter(sourcesConditionAdapter);

        //3列
        ScrollGridLayoutManager layout4_manager=new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        layout4_manager.setOrientation(LinearLayoutManager.VERTICAL);
        sortRecycler.setLayoutManager(layout4_manager);
        sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_white_10));//添加分割线
        sortConditionAdapter=new ShopsSortConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionSort(),shopsListView);//填充排序筛选条件
        sortRecycler.setAdapter(sortConditionAdapter);

        //筛选配置，获取面积筛选的单位
        IntelligenceConfigUtil.TypeEntity configData = IntelligenceConfigUtil.getInstance().getChangeData(shopsListView.getLandType());
        // With no config for the land type, a toast is shown, the slider is hidden and the
        // constructor returns here. The slider listener and the confirm and reset handlers below
        // are then never attached, and unit stays unset.
        if (configData == null) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        } else {
            // Any trade other than "出租" (rent) takes the buy config. The slider runs from the
            // config minimum to MaxCount; the last two setRules arguments are passed exactly as
            // written.
            if(shopsListView.getTrade().equals("出租")){
                unit = configData.getRentEntity().getAreaEntity().getUnit();

                MaxCount=configData.getRentEntity().getAreaEntity().getMax()*120/100;
                range_seekbar.setRules(configData.getRentEntity().getAreaEntity().getMin(),MaxCount, configData.getRentEntity().getAreaEntity().getMax()/120, 120);
            }else{
                unit = configData.getBuyEntity().getAreaEntity().getUnit();

                MaxCount=configData.getBuyEntity().getAreaEntity().getMax()*120/100;
                range_seekbar.setRules(configData.getBuyEntity().getAreaEntity().getMin(),MaxCount, configData.getBuyEntity().getAreaEntity().getMax()/120, 120);
            }
        }
        // Labels and slider are seeded from the current query area. A stored max of 0 means no
        // upper limit: it is shown as "无上限" with the right thumb at MaxCount. With no stored area,
        // the full range from 0 is shown.
        if (shopsListView.returnOfficeBuildQueryForm().getArea() != null) {
            left_min_tv.setText(shopsListView.returnOfficeBuildQueryForm().getArea().getMin() + unit);
            if(shopsListView.returnOfficeBuildQueryForm().getArea().getMax().intValue()==0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(shopsListView.returnOfficeBuildQueryForm().getArea().getMin().intValue(),MaxCount);
            }else{
                right_max_tv.setText(shopsListView.returnOfficeBuildQueryForm().getArea().getMax() + unit);
                range_seekbar.setValue(shopsListView.returnOfficeBuildQueryForm().getArea().getMin().intValue(), shopsListView.returnOfficeBuildQueryForm().getArea().getMax().intValue());
            }
        } else {
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
            range_seekbar.setValue(0, MaxCount);
        }

        //面积滑动条的最大值前5/6起作用，超过则视为无上限
        MaxValue=MaxCount*5/6;
        //添加滚动条滚动监听器
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only user drags are handled; other range changes leave the labels and the preset
                // selection alone.
                if (!isFromUser) return;
                //拖动时，将面积筛选条件的选中位置还原为未选中
                shopsListView.checkAreaCondition(-1);
                // Labels truncate the float thumb values to int, so 120.7 shows as 120.
                left_min_tv.setText((int) leftValue + unit);
                if (rightValue > MaxValue) {
                    right_max_tv.setText("无上限");
                } else {
                    right_max_tv.setText((int) rightValue + unit);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MinMaxValueEntity moreAreaEntity = new MinMaxValueEntity();
                // A selected preset is sent unchanged. A custom range is built from the slider
                // only when no preset is selected (-1), which is the state that dragging sets.
                if (shopsListView.getAreaConditionPosition() != -1) {
                    moreAreaEntity = shopsListView.getConditionArea().get(shopsListView.getAreaConditionPosition());
                } else {
                    // customAreaEntity is the same object as moreAreaEntity, so the min, max and
                    // text set below all land on the entity that is sent.
                    MinMaxValueEntity customAreaEntity = moreAreaEntity;
                    // Above MaxValue the result gets max -1 and the label min + unit + "以上" (and
                    // above). For example, a range of 100..550 with MaxValue 500 gives min 100 and
                    // max -1. The query form read in the constructor uses max 0 for no upper limit
                    // instead.
                    if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {
                        customAreaEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        customAreaEntity.setMax(-1);
                        moreAreaEntity.setText(customAreaEntity.getMin() + unit + "以上");
                    } else {
                        customAreaEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        customAreaEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                        // A custom range starting at 0 is labelled max + unit + "以下" (and below),
                        // so 0..300 gives "300" + unit + "以下". Any other range is labelled min +
                        // "-" + max + unit, such as "100-300" + unit.
                        if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                            moreAreaEntity.setText(customAreaEntity.getMax() + unit + "以下");
                        } else {
                            moreAreaEntity.setText(customAreaEntity.getMin() + "-" + customAreaEntity.getMax() + unit);
                        }
                    }
                }
                // The type, source and sort positions are used directly as list indices, so each
                // must be a valid index at confirm time. The sort option supplies both the sort
                // value and its descending flag.
                Integer moreShopType= shopsListView.getConditionType().get(shopsListView.getTypeConditionPosition()).getValue();//商铺类型
                Integer moreSouces=shopsListView.getConditionSources().get(shopsListView.getSoucesConditionPosition()).getValue();//商铺来源
                String moreSortType=shopsListView.getConditionSort().get(shopsListView.getSortConditionPosition()).getValue();//排序方式
                boolean orderType=shopsListView.getConditionSort().get(shopsListView.getSortConditionPosition()).isDesc();

                shopsListView.moreSelectBack(moreAreaEntity,moreShopType,moreSouces,moreSortType,orderType);//更多筛选条件返回
                dismiss();
            }
        });
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only asks the view to select index 0 in each list. The popup stays open,
                // and nothing is sent until confirm.
                shopsListView.checkAreaCondition(0);
                shopsListView.checkTypeCondition(0);
                shopsListView.checkFromCondition(0);
                shopsListView.checkSortCondition(0);
                ToastUtil.showShortToast("已重置!");
            }
        });
    }

    //面积筛选条件更新
    public void areaRecyclerUpdate(){
        // Replaces the area adapter with a new one built from the view's current list. Then, when
        // a preset is selected, the labels and slider are moved to that preset's bounds.
        areaConditionAdapter=new ShopsAreaConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionArea(),shopsListView);//填充面积
        areaRecyclerView.setAdapter(areaConditionAdapter);

        if (shopsListView.getAreaConditionPosition() != -1) {
            //面积
            int max = shopsListView.getConditionArea().get(shopsListView.getAreaConditionPosition()).getMax();
            int min = shopsListView.getConditionArea().get(shopsListView.getAreaConditionPosition()).getMin();

            left_min_tv.setText(min + unit);
            // A preset max of 0 means no upper limit, so the right thumb goes to MaxCount. With no
            // preset selected (-1), the slider and labels keep their dragged values.
            if(max==0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(min, MaxCount);
            }else{
                right_max_tv.setText(max + unit);
                range_seekbar.setValue(min, max);
            }
        }
    }

    //商铺类型更新
    public void typeRecyclerUpdate(){
        // Rebuilt from the view's current type list; unlike the area list, no slider or labels
        // need syncing.
        typeConditionAdapter=new ShopsTypeConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionType(),shopsListView);//填充商铺类型
        typeRecycler.setAdapter(typeConditionAdapter);
    }

    //商铺来源更新
    public void soucesRecyclerUpdate(){
        // Rebuilt from the view's current source list.
        sourcesConditionAdapter=new ShopsSourcesConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionSources(),shopsListView);//填充商铺来源
        fromRecycler.setAdapter(sourcesConditionAdapter);
    }

    //排序更新
    public void sortRecyclerUpdate(){
        // Rebuilt from the view's current sort list, whose selected entry supplies both the sort
        // value and its descending flag at confirm.
        sortConditionAdapter= new ShopsSortConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionSort(),shopsListView);//填充排序
        sortRecycler.setAdapter(sortConditionAdapter);
    }
}
