/*
 * Full-screen filter popup for a property list that fills three-column grids of area, type, level,
 * source and sort choices from an OfficeBuildListView. It also offers an area range slider,
 * bounded by configuration for the current land type and trade. The chosen positions are stored on
 * the view. Dragging the slider clears the preset area choice, confirm reads every stored position
 * and calls moreSelectBack, and reset moves every group back to index 0. The update methods
 * rebuild a grid's adapter after the view's list changes, and areaRecyclerUpdate also re-syncs the
 * slider and its labels.
 */
package com.lanvarex.utils.houseList;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.HouseAreaConditionAdapter;
import com.lanvarex.mvp.adapter.HouseLevelConditionAdapter;
import com.lanvarex.mvp.adapter.HouseSortConditionAdapter;
import com.lanvarex.mvp.adapter.HouseSourcesConditionAdapter;
import com.lanvarex.mvp.adapter.HouseTypeConditionAdapter;
import com.lanvarex.mvp.view.OfficeBuildListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class HouseMorePopupWindow extends SelfPopupWindow {

    /**
     * Grids for each condition group; the level, source and sort grids only get a layout manager
     * and adapter when their list has more than one entry.
     */
    private RecyclerView areaRecyclerView,typeRecycler,levesRecycler,fromRecycler,sortRecycler;

    private HouseAreaConditionAdapter areaConditionAdapter;
    private HouseTypeConditionAdapter typeConditionAdapter;
    private HouseLevelConditionAdapter levelConditionAdapter;
    private HouseSourcesConditionAdapter sourcesConditionAdapter;

    private HouseSortConditionAdapter sortConditionAdapter;

    private RangeSeekBar range_seekbar;
    private TextView left_min_tv,right_max_tv,sure_tv,reset_tv,level_hint_tv,from_hint_tv,sort_hint_tv;
    private LinearLayout content_layout;
    private OfficeBuildListView intelligenceView;

    /**
     * Right-thumb threshold above which the upper bound is shown as 无上限 and sent as -1; it becomes
     * MaxCount * 5/6 once configuration loads, and stays 800 only when loading fails.
     */
    private int MaxValue = 800;
    /**
     * Slider's upper end: the configured maximum area enlarged by 120/100 in integer math, so a
     * maximum of 1000 gives 1200.
     */
    private int MaxCount = 0;
    /**
     * Area unit string from configuration, appended to every area label.
     */
    private String unit;

    public HouseMorePopupWindow(OfficeBuildListView intelligenceView1){
        super(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        this.intelligenceView = intelligenceView1;

        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_more,null,false);
        areaRecyclerView = (RecyclerView)view.findViewById(R.id.area_recycler);
        typeRecycler = (RecyclerView)view.findViewById(R.id.type_recycler);
        levesRecycler = (RecyclerView)view.findViewById(R.id.leves_recycler);
        fromRecycler = (RecyclerView)view.findViewById(R.id.from_recycler);
        sortRecycler = (RecyclerView)view.findViewById(R.id.sort_recycler);

        left_min_tv = (TextView)view.findViewById(R.id.left_min_tv);
        right_max_tv = (TextView)view.findViewById(R.id.right_max_tv);
        range_seekbar = (RangeSeekBar)view.findViewById(R.id.range_seekbar);
        sure_tv = (TextView)view.findViewById(R.id.sure_tv);
        reset_tv = (TextView)view.findViewById(R.id.reset_tv);
        level_hint_tv = (TextView)view.findViewById(R.id.level_hint_tv);
        from_hint_tv = (TextView)view.findViewById(R.id.from_hint_tv);
        sort_hint_tv = (TextView)view.findViewById(R.id.sort_hint_tv);
        content_layout = (LinearLayout)view.findViewById(R.id.content_layout);
        setContentView(view);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touches below content_layout dismiss the popup; returning false lets every touch
                // continue, so the grids inside still receive their taps.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });
        // Each grid is three columns wide with a vertical divider decoration, and its adapter
        // receives both the condition list and the view itself.
        ScrollGridLayoutManager scrollGridLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        scrollGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        areaRecyclerView.setLayoutManager(scrollGridLayoutManager);
        areaRecyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, OrientationHelper.VERTICAL, R.drawable.line_white_10));
        areaConditionAdapter = new HouseAreaConditionAdapter(LanvaRexApplication.context,intelligenceView1.getConditionArea(),intelligenceView1);
        areaRecyclerView.setAdapter(areaConditionAdapter);

        ScrollGridLayoutManager scrollGridLayoutManager1 = new ScrollGridLayoutManager(LanvaRexApplication.context,3);
        scrollGridLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        typeRecycler.setLayoutManager(scrollGridLayoutManager1);
        typeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, OrientationHelper.VERTICAL, R.drawable.line_white_10));
        typeConditionAdapter = new HouseTypeConditionAdapter(LanvaRexApplication.context,intelligenceView1.getConditionType(),intelligenceView1);
        typeRecycler.setAdapter(typeConditionAdapter);

        // The level section appears only for more than one choice; with a null or single-entry
        // list the hint is hidden and the grid gets no adapter, yet confirm still reads the list.
        if(intelligenceView1.getConditionLevels() == null || intelligenceView1.getConditionLevels().size() == 1){
            level_hint_tv.setVisibility(View.GONE);
        }else{
            level_hint_tv.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager scrollGridLayoutManager2 = new ScrollGridLayoutManager(LanvaRexApplication.context,3);
            scrollGridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
            levesRecycler.setLayoutManager(scrollGridLayoutManager2);
            levesRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, OrientationHelper.VERTICAL, R.drawable.line_white_10));
            levelConditionAdapter = new HouseLevelConditionAdapter(LanvaRexApplication.context,intelligenceView1.getConditionLevels(),intelligenceView1);
            levesRecycler.setAdapter(levelConditionAdapter);
        }

        // Same one-choice rule as levels, applied to the source list.
        if(intelligenceView1.getConditionSources() == null || intelligenceView1.getConditionSources().size() == 1){
            from_hint_tv.setVisibility(View.GONE);
        }else{
            from_hint_tv.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager scrollGridLayoutManager2 = new ScrollGridLayoutManager(LanvaRexApplication.context,3);
            scrollGridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
            fromRecycler.setLayoutManager(scrollGridLayoutManager2);
            fromRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, OrientationHelper.VERTICAL, R.drawable.line_white_10));
            sourcesConditionAdapter = new HouseSourcesConditionAdapter(LanvaRexApplication.context,intelligenceView1.getConditionSources(),intelligenceView1);
            fromRecycler.setAdapter(sourcesConditionAdapter);
        }

        // Same one-choice rule, applied to the sort options.
        if(intelligenceView1.getConditionSort() == null || intelligenceView1.getConditionSort().size() == 1){
            sort_hint_tv.setVisibility(View.GONE);
        }else{
            sort_hint_tv.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager scrollGridLayoutManager2 = new ScrollGridLayoutManager(LanvaRexApplication.context,3);
            scrollGridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
            sortRecycler.setLayoutManager(scrollGridLayoutManager2);
            sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, OrientationHelper.VERTICAL, R.drawable.line_white_10));
            sortConditionAdapter = new HouseSortConditionAdapter(LanvaRexApplication.context,intelligenceView1.getConditionSort(),intelligenceView1);
            sortRecycler.setAdapter(sortConditionAdapter);
        }

        // Area limits come from the shared configuration for the view's land type. Without it a
        // toast is shown and the slider is hidden, and returning here leaves MaxValue at 800 and
        // the slider, confirm and reset listeners unattached.
        IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(intelligenceView1.getLandType());
        if(typeEntity == null){
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        }
        // Rent ("出租") and buy use separate area settings; any other trade string takes the buy
        // branch.
        if(intelligenceView1.getTrade().equals("出租")){
            unit = typeEntity.getRentEntity().getAreaEntity().getUnit();
            MaxCount = typeEntity.getRentEntity().getAreaEntity().getMax()* 120 / 100;///应该乘以120%
            // The last two arguments are max/120 and 120, so a configured max of 1200 passes 10
            // and 120.
            range_seekbar.setRules(typeEntity.getRentEntity().getAreaEntity().getMin(), MaxCount,typeEntity.getRentEntity().getAreaEntity().getMax()/120, 120);
        }else{
            unit = typeEntity.getBuyEntity().getAreaEntity().getUnit();
            MaxCount = typeEntity.getBuyEntity().getAreaEntity().getMax()*120/100;
            range_seekbar.setRules(typeEntity.getBuyEntity().getAreaEntity().getMin(),MaxCount,typeEntity.getBuyEntity().getAreaEntity().getMax()/120,120);
        }

        // Restore the slider from the saved query: a stored max of 0 means no upper bound, so the
        // right thumb goes to MaxCount; with no saved area, the full 0..MaxCount range is shown.
        if(intelligenceView1.returnOfficeBuildQueryForm().getArea() != null){
            left_min_tv.setText(intelligenceView1.returnOfficeBuildQueryForm().getArea().getMin() + unit);
            if(intelligenceView1.returnOfficeBuildQueryForm().getArea().getMax() == 0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(intelligenceView1.returnOfficeBuildQueryForm().getArea().getMin(),MaxCount);
            }else{
                right_max_tv.setText(intelligenceView1.returnOfficeBuildQueryForm().getArea().getMax() + unit);
                range_seekbar.setValue(intelligenceView1.returnOfficeBuildQueryForm().getArea().getMin(),intelligenceView1.returnOfficeBuildQueryForm().getArea().getMax());
            }
        }else{
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
            range_seekbar.setValue(0,MaxCount);
        }

        // Multiplying by 5/6 undoes the 120/100 enlargement, so the no-limit threshold sits near
        // the configured maximum: max 1000 gives MaxCount 1200 and MaxValue 1000, while max 7
        // gives 8 and then 6 through integer rounding.
        MaxValue = MaxCount * 5/6;

        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Non-user changes are ignored, so only a drag clears the preset area choice and
                // rewrites the labels.
                if(!isFromUser){
                    return;
                }
                // Position -1 marks that the slider, not a preset grid entry, defines the area
                // sent on confirm.
                intelligenceView1.checkAreaCondition(-1);
                left_min_tv.setText((int)leftValue + unit);
                // Labels show thumb values truncated to int; once the right thumb passes MaxValue,
                // its label reads 无上限 instead of a number.
                if(rightValue > MaxValue){
                    right_max_tv.setText("无上限");
                }else{
                    right_max_tv.setText((int)rightValue + unit);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {}

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {}
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MinMaxValueEntity minMaxValueEntity = new MinMaxValueEntity();

                // When a preset area is selected, that list entry itself is sent; otherwise the
                // fresh entity is filled from the slider.
                if(intelligenceView1.getAreaConditionPosition() != -1){
                    minMaxValueEntity = intelligenceView1.getConditionArea().get(intelligenceView1.getAreaConditionPosition());
                }else{
                    // minMaxValueEntity1 refers to the same object, so the bounds and the text end
                    // up on the one entity that is sent.
                    MinMaxValueEntity minMaxValueEntity1 = minMaxValueEntity;
                    // Right thumb beyond MaxValue sends the left value as min and -1 as max with a
                    // min+unit+以上 label; for example, thumbs at 300 and 1150 with MaxValue 1000
                    // give min 300 and max -1.
                    if((int)range_seekbar.getCurrentRange()[1] > MaxValue){
                        minMaxValueEntity1.setMin((int)range_seekbar.getCurrentRange()[0]);
                        minMaxValueEntity1.setMax(-1);
                        minMaxValueEntity.setText( minMaxValueEntity1.getMin() + unit + "以上");
                    }else{
                        minMaxValueEntity1.setMin((int)range_seekbar.getCurrentRange()[0]);
                        minMaxValueEntity1.setMax((int)range_seekbar.getCurrentRange()[1]);
                        // With the left thumb at 0 only the upper bound is labelled, as
                        // max+unit+以下; otherwise the label is min-max+unit, such as 200-500.
                        if((int)range_seekbar.getCurrentRange()[0] == 0){
                            minMaxValueEntity.setText( minMaxValueEntity1.getMax() + unit + "以下");
                        }else{
                            minMaxValueEntity.setText( minMaxValueEntity1.getMin() + "-" + minMaxValueEntity1.getMax() + unit);
                        }
                    }
                }
                // Each stored position must index its list. The level, source and sort lists are
                // read here even when their section was hidden at construction; a null list gives null.
                Integer type = intelligenceView1.getConditionType().get(intelligenceView1.getTypeConditionPosition()).getValue();
                Integer level = intelligenceView1.getConditionLevels() == null ? null : intelligenceView1.getConditionLevels().get(intelligenceView1.getLevelConditionPosition()).getValue();
                Integer source = intelligenceView1.getConditionSources() == null ? null : intelligenceView1.getConditionSources().get(intelligenceView1.getSoucesConditionPosition()).getValue();

                String sortValue = intelligenceView1.getConditionSort() == null ? null : intelligenceView1.getConditionSort().get(intelligenceView1.getSortConditionPosition()).getValue();
                // isDesc is false when there is no sort list, matching the null sortValue above.
                boolean isDesc = intelligenceView1.getConditionSort() != null && intelligenceView1.getConditionSort().get(intelligenceView1.getSortConditionPosition()).isDesc();

                intelligenceView1.moreSelectBack(minMaxValueEntity,type,level,source,sortValue,isDesc);
                dismiss();
            }
        });

        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset selects index 0 in every group, including area, so a confirm afterwards
                // sends the first preset area rather than the slider range; the slider and labels
                // are not moved here.
                intelligenceView1.checkAreaCondition(0);
                intelligenceView1.checkTypeCondition(0);
                intelligenceView1.checkLevelCondition(0);
                intelligenceView1.checkFromCondition(0);
                intelligenceView1.checkSortCondition(0);
                ToastUtil.showShortToast("已重置!");
            }
        });
    }

    /**
     * 刷新面积条件
     */
    public void areaRecyclerUpdate(){

        // Rebuilds the area grid from the view's current list; when a preset is selected, the
        // labels and slider jump to its bounds, with a max of 0 treated as no upper limit.
        areaConditionAdapter = new HouseAreaConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionArea(),intelligenceView);
        areaRecyclerView.setAdapter(areaConditionAdapter);

        if(intelligenceView.getAreaConditionPosition() != -1){
            int max = intelligenceView.getConditionArea().get(intelligenceView.getAreaConditionPosition()).getMax();
            int min = intelligenceView.getConditionArea().get(intelligenceView.getAreaConditionPosition()).getMin();
            left_min_tv.setText(min + unit);
            if(max == 0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(min,MaxCount);
            }else{
                right_max_tv.setText(max + unit);
                range_seekbar.setValue(min,max);
            }
        }
    }

    /**
     * 刷新类型条件
     */
    public void typeRecyclerUpdate(){

        // A new adapter is built from the view's current type list instead of notifying the old
        // one.
        typeConditionAdapter = new HouseTypeConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionType(),intelligenceView);
        typeRecycler.setAdapter(typeConditionAdapter);
    }

    /**
     * 刷新等级
     */
    public void levelRecyclerUpdate(){

        // Same rebuild for the level list, reusing the view passed at construction.
        levelConditionAdapter = new HouseLevelConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionLevels(),intelligenceView);
        levesRecycler.setAdapter(levelConditionAdapter);
    }

    /**
     * 刷新来源
     */
    public void soucesRecyclerUpdate(){

        // Same rebuild for the source list.
        sourcesConditionAdapter = new HouseSourcesConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionSources(),intelligenceView);
        fromRecycler.setAdapter(sourcesConditionAdapter);
    }

    /**
     * 刷新排序
     */
    public void sortRecyclerUpdate(){

        // Same rebuild for the sort list.
        sortConditionAdapter = new HouseSortConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionSort(),intelligenceView);
        sortRecycler.setAdapter(sortConditionAdapter);
    }

}
