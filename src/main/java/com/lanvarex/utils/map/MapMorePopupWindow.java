/*
 * Builds a full-screen popup for extra house-list filters: a grid of preset area ranges, a free
 * area range on a seek bar, and lists of type, level, source and sort options. All selection
 * positions live in the MapHouseActivityView passed in, and the popup reads them back from there.
 * The seek bar's bounds come from IntelligenceConfigUtil for the view's land type and trade, and
 * its start values come from the view's current query form. Confirming packs the area choice into
 * a MinMaxValueEntity and sends it, with the other chosen values, to moreSelectBack. The update
 * methods rebuild adapters when the view's option lists change.
 */
package com.lanvarex.utils.map;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.MapAreaConditionAdapter;
import com.lanvarex.mvp.adapter.MapLevelConditionAdapter;
import com.lanvarex.mvp.adapter.MapSortConditionAdapter;
import com.lanvarex.mvp.adapter.MapSourcesConditionAdapter;
import com.lanvarex.mvp.adapter.MapTypeConditionAdapter;
import com.lanvarex.mvp.view.MapHouseActivityView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class MapMorePopupWindow extends SelfPopupWindow {

    private TextView left_min_tv, right_max_tv;
    /**
     * Threshold above which the upper thumb counts as no upper limit; the 800 start value is
     * replaced in the constructor by five sixths of MaxCount.
     */
    private int MaxValue = 800;
    /**
     * Seek bar upper bound: the configured area max plus 20%, e.g. a max of 1000 gives
     * 1000*120/100 = 1200.
     */
    private int MaxCount = 0;
    private RangeSeekBar range_seekbar;
    private MapHouseActivityView intelligenceView;
    private TextView level_hint_tv, sort_hint_tv, from_hint_tv, sure_tv, reset_tv;
    private RecyclerView typeRecycler, levesRecycler, fromRecycler, sortRecycler, areaRecyclerView;
    private MapSourcesConditionAdapter mapSourcesConditionAdapter;
    private MapLevelConditionAdapter mapLevelConditionAdapter;
    private MapSortConditionAdapter mapSortConditionAdapter;
    private MapAreaConditionAdapter mapAreaConditionAdapter;
    private MapTypeConditionAdapter mapTypeConditionAdapter;
    /**
     * Unit suffix from the config, appended to every number in the labels and in the confirm text.
     */
    private String unit;

    public MapMorePopupWindow(MapHouseActivityView intelligenceView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        this.setFocusable(true);
        setOutsideTouchable(true);
        this.intelligenceView = intelligenceView;
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_more, null, false);
        areaRecyclerView = view.findViewById(R.id.area_recycler);
        typeRecycler = view.findViewById(R.id.type_recycler);
        levesRecycler = view.findViewById(R.id.leves_recycler);
        fromRecycler = view.findViewById(R.id.from_recycler);
        sortRecycler = view.findViewById(R.id.sort_recycler);
        left_min_tv = view.findViewById(R.id.left_min_tv);
        right_max_tv = view.findViewById(R.id.right_max_tv);
        range_seekbar = view.findViewById(R.id.range_seekbar);
        sure_tv = view.findViewById(R.id.sure_tv);
        reset_tv = view.findViewById(R.id.reset_tv);
        level_hint_tv = view.findViewById(R.id.level_hint_tv);
        from_hint_tv = view.findViewById(R.id.from_hint_tv);
        sort_hint_tv = view.findViewById(R.id.sort_hint_tv);
        setContentView(view);

        // Area presets are laid out three per row, and the adapter receives the view as well as
        // its area list.
        ScrollGridLayoutManager areaLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        areaLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.addItemDecoration(
                new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        mapAreaConditionAdapter = new MapAreaConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionArea(), intelligenceView);
        areaRecyclerView.setAdapter(mapAreaConditionAdapter);


        ScrollGridLayoutManager scrollGridLayoutManager = new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        scrollGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        typeRecycler.setLayoutManager(scrollGridLayoutManager);
        typeRecycler.addItemDecoration(
                new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        mapTypeConditionAdapter = new MapTypeConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionType(), intelligenceView);
        typeRecycler.setAdapter(mapTypeConditionAdapter);

        // The level, source and sort hint labels start hidden; those three lists get adapters only
        // through the update methods below.
        level_hint_tv.setVisibility(View.GONE);
        from_hint_tv.setVisibility(View.GONE);
        sort_hint_tv.setVisibility(View.GONE);


        IntelligenceConfigUtil.TypeEntity data = IntelligenceConfigUtil.getInstance()
                .getChangeData(intelligenceView.landType());
        // The trade string picks the rent or the buy config entry, and only its area unit, min and
        // max are used. With a configured max of 1000, the bar runs from min to 1200 and gets
        // 1000/120 = 8 and 120 as its last two rule arguments; integer division makes that 8 a 0
        // for any max below 120.
        if (intelligenceView.getTrade().equals("出租")) {
            unit = data.getRentEntity().getAreaEntity().getUnit();
            MaxCount = data.getRentEntity().getAreaEntity().getMax() * 120 / 100;
            range_seekbar.setRules(data.getRentEntity().getAreaEntity().getMin(), MaxCount, data.getRentEntity().getAreaEntity().getMax() / 120, 120);
        } else {
            unit = data.getBuyEntity().getAreaEntity().getUnit();
            MaxCount = data.getBuyEntity().getAreaEntity().getMax() * 120 / 100;
            range_seekbar.setRules(data.getBuyEntity().getAreaEntity().getMin(), MaxCount, data.getBuyEntity().getAreaEntity().getMax() / 120, 120);
        }
        // Starts the bar from the area already in the query form; a stored max of 0 is shown as no
        // upper limit with the upper thumb at MaxCount. Without a stored area, the full range
        // 0..MaxCount is shown.
        if (intelligenceView.returnOfficeBuildQueryForm().getArea() != null) {
            left_min_tv.setText(intelligenceView.returnOfficeBuildQueryForm().getArea().getMin() + unit);
            if (intelligenceView.returnOfficeBuildQueryForm().getArea().getMax() == 0) {
                right_max_tv.setText("无上限");
                range_seekbar.setValue(intelligenceView.returnOfficeBuildQueryForm().getArea().getMin(), MaxCount);
            } else {
                right_max_tv.setText(intelligenceView.returnOfficeBuildQueryForm().getArea().getMax() + unit);
                range_seekbar.setValue(intelligenceView.returnOfficeBuildQueryForm().getArea().getMin(), intelligenceView.returnOfficeBuildQueryForm().getArea().getMax());
            }
        } else {
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
            range_seekbar.setValue(0, MaxCount);
        }
        // Must run after MaxCount is set: 1200*5/6 = 1000, so only the added 20% beyond the
        // configured max reads as no limit.
        MaxValue = MaxCount * 5 / 6;
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float minKey, float maxKey, boolean isFromUser) {
                // Only user drags count, so the setValue calls in this class neither clear the
                // preset choice nor relabel.
                if (!isFromUser) return;
                // -1 is the same no-preset value the confirm handler tests, so dragging replaces
                // any chosen preset with the free range.
                intelligenceView.checkAreaCondition(-1);
                left_min_tv.setText((int) minKey + unit);
                // With MaxValue 1000, an upper thumb at 1010 shows the no-limit label, while one
                // at 1000 shows 1000 plus the unit.
                if (maxKey > MaxValue) {
                    right_max_tv.setText("无上限");
                } else {
                    right_max_tv.setText((int) maxKey + unit);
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
                MinMaxValueEntity tag = new MinMaxValueEntity();
                // A chosen preset is sent as the list's own entity object; otherwise the fresh
                // entity is filled from the bar.
                if (intelligenceView.getAreaConditionPosition() != -1) {
                    tag = intelligenceView.getConditionArea().get(intelligenceView.getAreaConditionPosition());
                } else {
                    // areaEntity is the same object as tag, so the min and max set here travel
                    // with tag.
                    MinMaxValueEntity areaEntity = tag;
                    // An upper thumb beyond MaxValue becomes max -1 with a text of min, unit and
                    // the above suffix. A bounded range starting at 0 gets max, unit and the below
                    // suffix; any other range gets min-max followed by the unit.
                    if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {
                        areaEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        areaEntity.setMax(-1);
                        tag.setText(areaEntity.getMin() + unit + "以上");
                    } else {
                        areaEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        areaEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                        if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                            tag.setText(areaEntity.getMax() + unit + "以下");
                        } else {
                            tag.setText(areaEntity.getMin() + "-" + areaEntity.getMax() + unit);
                        }
                    }
                }


                // Each position is used as a list index, so all four selections must already point
                // at real entries; a List get with -1 throws.
                Integer type = intelligenceView.getConditionType().get(intelligenceView.getTypeConditionPosition()).getValue();
                Integer level = intelligenceView.getConditionLevels().get(intelligenceView.getLevelConditionPosition()).getValue();
                Integer sources = intelligenceView.getConditionSources().get(intelligenceView.getSoucesConditionPosition()).getValue();
                String sortKey = intelligenceView.getConditionSort().get(intelligenceView.getSortConditionPosition()).getValue();
                boolean sortType = intelligenceView.getConditionSort().get(intelligenceView.getSortConditionPosition()).isDesc();
                // Every selection goes back in this one call, and only then does the popup close.
                intelligenceView.moreSelectBack(tag, type, level, sources, sortKey, sortType);
                dismiss();
            }
        });
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is chosen in all five groups; the seek bar and its labels are not
                // changed here.
                intelligenceView.checkAreaCondition(0);
                intelligenceView.checkTypeCondition(0);
                intelligenceView.checkLevelCondition(0);
                intelligenceView.checkFromCondition(0);
                intelligenceView.checkSortCondition(0);
                ToastUtil.showShortToast("已重置!");
            }
        });
    }

    /**
     * Rebuilds the area adapter from the view's current list, then moves the labels and bar to the
     * chosen preset's bounds. A preset max of 0 shows no limit with the thumb at MaxCount; with no
     * preset chosen, the bar is left as it is.
     */
    public void areaRecyclerUpdate() {
        mapAreaConditionAdapter = new MapAreaConditionAdapter(LanvaRexApplication.context,intelligenceView.getConditionArea(), intelligenceView);
        areaRecyclerView.setAdapter(mapAreaConditionAdapter);
        if (intelligenceView.getAreaConditionPosition()!=-1){
            int max=intelligenceView.getConditionArea().get(intelligenceView.getAreaConditionPosition()).getMax();
            int min=intelligenceView.getConditionArea().get(intelligenceView.getAreaConditionPosition()).getMin();
            left_min_tv.setText(min + unit);
            if (max==0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(min, MaxCount);
            }else {
                right_max_tv.setText(max + unit);
                range_seekbar.setValue(min, max);
            }
        }
    }
    /**
     * A new adapter is attached rather than the old one notified, so it uses whatever list the
     * view returns at call time.
     */
    public void typeRecyclerUpdate() {
        mapTypeConditionAdapter = new MapTypeConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionType(), intelligenceView);
        typeRecycler.setAdapter(mapTypeConditionAdapter);
    }

    /**
     * Apart from its sibling update methods, this is the only place the level list gets an
     * adapter.
     */
    public void levelRecyclerUpdate() {
        mapLevelConditionAdapter = new MapLevelConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionLevels(), intelligenceView);
        levesRecycler.setAdapter(mapLevelConditionAdapter);
    }

    public void soucesRecyclerUpdate() {
        mapSourcesConditionAdapter = new MapSourcesConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionSources(), intelligenceView);
        fromRecycler.setAdapter(mapSourcesConditionAdapter);
    }

    public void sortRecyclerUpdate() {
        mapSortConditionAdapter = new MapSortConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionSort(), intelligenceView);
        sortRecycler.setAdapter(mapSortConditionAdapter);
    }
}
