/*
 * A full-screen popup for picking a land-area range, either from a list of preset conditions or
 * with a two-thumb seek bar. The configured minimum, maximum and unit come from
 * IntelligenceConfigUtil for the view's land type. The bar's top is stretched to 120% of the
 * configured maximum, and values past MaxValue read as "no upper limit". The chosen preset index
 * lives in developLandListView, and dragging the bar resets it to -1. Confirm sends either the
 * preset or a range built from the bar to areaSeekBarSelectBack and closes the popup.
 * areaRecyclerUpdate re-syncs the list and the bar after a preset is chosen.
 */
package com.lanvarex.utils.land;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DeveloplandAreaConditionAdapter;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 开发用地面积条件弹出
 */

public class DevelopLandAreaPopupWindow extends SelfPopupWindow {

    private LinearLayout content_layout;

    private RecyclerView recyclerView;

    private TextView left_min_tv, right_max_tv;

    private TextView sure_tv;

    private DeveloplandAreaConditionAdapter priceConditionAdapter;

    private RangeSeekBar range_seekbar;

    private DevelopLandListView developLandListView;

    private String unit;

    /**
     * Threshold above which the right thumb means no upper limit. The constructor replaces it once
     * the config is read.
     */
    private int MaxValue = 800;

    /**
     * Top of the bar's scale, 120% of the configured maximum. It stays 0 when the config is
     * missing.
     */
    private int MaxCount = 0;

    public DevelopLandAreaPopupWindow(final DevelopLandListView developLandListView) {
        super(  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.developLandListView = developLandListView;

        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.price_recycler);
        left_min_tv = (TextView) view.findViewById(R.id.left_min_tv);
        right_max_tv = (TextView) view.findViewById(R.id.right_max_tv);
        range_seekbar = (RangeSeekBar) view.findViewById(R.id.range_seekbar);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        content_layout = (LinearLayout) view.findViewById(R.id.content_layout);

        setContentView(view);
        // Touches below the content panel's height close the popup. Returning false lets the touch
        // carry on to normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        //列表
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, RecyclerView.VERTICAL,R.drawable.line_black));
        priceConditionAdapter = new DeveloplandAreaConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionArea(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);


        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(developLandListView.getLandType());

        // Without config the bar is hidden, and neither the bar listener nor the confirm listener
        // is set in this constructor.
        if (entity == null) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
        } else {
            unit = entity.getLandEntity().getAreaEntity().getUnit();

            // Integer arithmetic: a configured max of 1000 gives 1200, and 1005 gives 1206.
            MaxCount = entity.getLandEntity().getAreaEntity().getMax() *120 / 100;

            range_seekbar.setRules(entity.getLandEntity().getAreaEntity().getMin(), MaxCount, entity.getLandEntity().getAreaEntity().getMax() / 120, 120);

            // Restores the range already held in the query form. A stored max of 0 means no upper
            // limit, so the label reads "无上限" and the right thumb goes to the top of the scale.
            if (developLandListView.returnOfficeBuildQueryForm().getArea() != null) {
                left_min_tv.setText((int) developLandListView.returnOfficeBuildQueryForm().getArea().getMin() + unit);
                if (developLandListView.returnOfficeBuildQueryForm().getArea().getMax() == 0) {
                    right_max_tv.setText("无上限");
                    range_seekbar.setValue((int) developLandListView.returnOfficeBuildQueryForm().getArea().getMin(), MaxCount);
                } else {
                    right_max_tv.setText((int) developLandListView.returnOfficeBuildQueryForm().getArea().getMax() + unit);
                    range_seekbar.setValue((int) developLandListView.returnOfficeBuildQueryForm().getArea().getMin(), (int) developLandListView.returnOfficeBuildQueryForm().getArea().getMax());
                }
            } else {
                left_min_tv.setText("0" + unit);
                right_max_tv.setText("无上限");
                range_seekbar.setValue(0,  MaxCount);
            }

            // Five sixths of MaxCount lands back at about the configured maximum (1200 gives
            // 1000), so the extra top sixth of the bar stands for no upper limit.
            MaxValue = MaxCount * 5 / 6;

            range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // Only user drags go further, so changes reported with isFromUser false leave
                    // the preset selection alone.
                    if (!isFromUser) return;
                    // A drag clears the preset choice to -1, which makes confirm build a custom
                    // range from the bar.
                    developLandListView.checkAreaCondition(-1);
                    left_min_tv.setText((int) min + unit);
                    if (max > MaxValue) {
                        right_max_tv.setText("无上限");
                    }else{
                        right_max_tv.setText((int) max + unit);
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
                    // A preset chosen in the list takes priority over the bar and is sent
                    // unchanged.
                    if (developLandListView.getAreaConditionPosition() != -1) {
                        developLandListView.areaSeekBarSelectBack(developLandListView.getConditionArea().get(developLandListView.getAreaConditionPosition()));
                    } else {
                        LandMinMaxValueEntity entity = new LandMinMaxValueEntity();
                        // A right thumb above MaxValue gives max -1 and the text min + unit +
                        // "以上". With MaxValue 1000 and thumbs at 200 and 1100, the text is "200" +
                        // unit + "以上".
                        if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {
                            entity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            entity.setMax(-1);
                            entity.setText(entity.getMin() + unit + "以上");
                            developLandListView.areaSeekBarSelectBack(entity);
                        } else {
                            entity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            entity.setMax((int) range_seekbar.getCurrentRange()[1]);
                            // A zero minimum gives max + unit + "以下", e.g. 0 to 500 gives "500" +
                            // unit + "以下". Otherwise the text is "min-max" + unit, e.g. "100-500"
                            // + unit.
                            if ((int)range_seekbar.getCurrentRange()[0] == 0) {
                                entity.setText(entity.getMax() + unit + "以下");
                            } else {
                                entity.setText(entity.getMin() + "-" + entity.getMax() + unit);
                            }
                            developLandListView.areaSeekBarSelectBack(entity);
                        }
                    }
                    dismiss();
                }
            });

        }
    }

    /**
     * 选择条件返回结果
     */
    public void areaRecyclerUpdate() {
        // Builds a new adapter over the current condition list instead of notifying the old one.
        // If a preset is selected, the labels and bar move to its range, and a max of 0 means no
        // upper limit at MaxCount.
        priceConditionAdapter = new DeveloplandAreaConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionArea(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);
        if (developLandListView.getAreaConditionPosition() != -1) {
            double max_ = developLandListView.getConditionArea().get(developLandListView.getAreaConditionPosition()).getMax();
            double min_ = developLandListView.getConditionArea().get(developLandListView.getAreaConditionPosition()).getMin();
            left_min_tv.setText((int) min_ + unit);
            if (max_ == 0) {
                right_max_tv.setText("无上限");
                range_seekbar.setValue((int)min_, MaxCount);
            } else {
                right_max_tv.setText((int)max_ + unit);
                range_seekbar.setValue((int)min_, (int)max_);
            }
        }
    }
}
