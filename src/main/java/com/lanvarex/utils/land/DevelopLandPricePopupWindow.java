/*
 * Shows a full-screen price filter for land listings and reports the chosen range back to the
 * given DevelopLandListView. The filter offers a list of preset price rows plus a two-thumb range
 * bar. The bar works in tenths of 亿, so a stored price of 2.5 becomes position 25, and labels
 * switch between the 亿 form and the configured unit at position 10. The constructor reads limits
 * from the config for the current land type, places the thumbs from the view's existing query
 * form, and attaches the drag and confirm handlers. priceRecyclerUpdate later rebuilds the preset
 * list and re-syncs labels and thumbs from the selected preset row.
 */
package com.lanvarex.utils.land;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DeveloplandPriceConditionAdapter;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.DoubleUtil;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class DevelopLandPricePopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private TextView left_min_tv, right_max_tv;
    private DevelopLandListView developLandListView;
    private RangeSeekBar range_seekbar;
    private DeveloplandPriceConditionAdapter priceConditionAdapter;
    /**
     * Label suffix used for bar positions below 10, taken from the price config; it stays null
     * when the config lookup fails.
     */
    private String unit;
    /**
     * Right-thumb position above which the range counts as unbounded; the start value of 800 is
     * replaced in the constructor by MaxCount * 5 / 6 once a config is found.
     */
    private int MaxValue = 800;
    /**
     * Top of the bar's range, the configured maximum raised by 20 percent; it stays 0 if no config
     * is found for the land type.
     */
    private int MaxCount = 0;
    private TextView sure_tv;

    public DevelopLandPricePopupWindow(final DevelopLandListView developLandListView) {
        super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        this.setAnimationStyle(R.style.PopupAnimation_contrary);
        //设置具备获取焦点能力
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.developLandListView = developLandListView;
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.price_recycler);
        left_min_tv = (TextView) view.findViewById(R.id.left_min_tv);
        right_max_tv = (TextView) view.findViewById(R.id.right_max_tv);
        range_seekbar = (RangeSeekBar) view.findViewById(R.id.range_seekbar);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);

        this.setContentView(view);

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // The preset rows come from getConditionPrice(), the same list the confirm handler indexes
        // with getPriceConditionPosition().
        priceConditionAdapter = new DeveloplandPriceConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionPrice(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);

        IntelligenceConfigUtil.TypeEntity changeData = IntelligenceConfigUtil.getInstance().getChangeData(developLandListView.getLandType());
        // With no config, the bar is hidden and the constructor returns here, so neither the drag
        // handler nor the confirm handler below is attached and MaxValue keeps 800.
        if (changeData == null) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        } else {
            unit = changeData.getLandEntity().getPriceEntity().getUnit();
            // Integer arithmetic multiplies before dividing: a config max of 100 gives 12000 / 100
            // = 120, and a max of 7 gives 840 / 100 = 8.
            MaxCount = changeData.getLandEntity().getPriceEntity().getMax() * 120 / 100;
            range_seekbar.setRules(changeData.getLandEntity().getPriceEntity().getMin(), MaxCount, changeData.getLandEntity().getPriceEntity().getMax() / 120, 120);//上限设置为最大值*1.2
            // A null price in the query form falls to the default branch below, which shows the
            // full range from 0 to no upper bound.
            if (developLandListView.returnOfficeBuildQueryForm().getPrice() != null) {
                double min = developLandListView.returnOfficeBuildQueryForm().getPrice().getMin();
                double max = developLandListView.returnOfficeBuildQueryForm().getPrice().getMax();

                // Values of at least 1 亿 are shown in 亿; smaller ones are multiplied by ten and
                // shown with the config unit, so 0.5 is shown as 5 plus the unit.
                if (min >= 1.0) {
                    left_min_tv.setText(DoubleUtil.doubleNoDot(min) + "亿");
                } else {
                    left_min_tv.setText(DoubleUtil.doubleNoDot(min * 10.0) + unit);
                }
                // A max of 0 stands for no upper bound, so the right thumb goes to the end of the
                // bar at MaxCount.
                if (max == 0) {
                    right_max_tv.setText("无上限");
                    // The doubleNoDot text is parsed as an integer to get the bar position, so a
                    // min of 1.5 becomes position 15.
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10.0)), MaxCount);
                } else {
                    if (max >= 1.0) {
                        right_max_tv.setText(DoubleUtil.doubleNoDot(max) + "亿");
                    } else {
                        right_max_tv.setText(DoubleUtil.doubleNoDot(max * 10.0) + unit);
                    }
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10.0)), Integer.valueOf(DoubleUtil.doubleNoDot(max * 10.0)));
                }
            } else {
                left_min_tv.setText("0" + unit);
                right_max_tv.setText("无上限");
                range_seekbar.setValue(0f, MaxCount);
            }
        }
        //设置最大值
        MaxValue = MaxCount * 5 / 6;
        // MaxValue, set just above as MaxCount * 5 / 6, brings the raised bound back to about the
        // config max: 120 gives 100.
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only user drags are handled here; changes not flagged as coming from the user
                // leave the labels and the preset choice untouched.
                if (!isFromUser) {
                    return;
                }
                // Passes -1, the same value the confirm handler reads from
                // getPriceConditionPosition() as no preset row chosen.
                developLandListView.checkPriceCondition(-1);
                //判断单位转换
                if (leftValue >= 10) {
                    // Positions of 10 and up are split into whole and tenth digits by truncating
                    // int casts, so 25.7 gives 2 and 5 and is shown as 2.5亿.
                    String m = (int) (leftValue / 10) + "." + (int) (leftValue % 10);
                    left_min_tv.setText(m + "亿");
                } else {
                    left_min_tv.setText((int) leftValue + unit);
                }
                // Past MaxValue the right thumb is treated as unbounded, matching the test the
                // confirm handler applies.
                if (rightValue > MaxValue) {
                    right_max_tv.setText("无上限");
                } else {
                    if (rightValue >= 10) {
                        String m = (int) (rightValue / 10) + "." + (int) (rightValue % 10);
                        right_max_tv.setText(m + "亿");
                    } else {
                        right_max_tv.setText((int) rightValue + unit);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        //点击确定
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chosen preset row is sent back unchanged, and the bar position is ignored.
                if (developLandListView.getPriceConditionPosition() != -1) {
                    developLandListView.priceSeekBarSelectBack(developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()));
                } else {
                    LandMinMaxValueEntity entity = new LandMinMaxValueEntity();
                    // In the open-ended case max is set to -1 and the label gives only the lower
                    // bound, so a left position of 30 yields a min of 3 亿 followed by 以上.
                    if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {
                        // Multiplying by 0.1 turns seekbar tenths back into 亿, e.g. 25 becomes
                        // 2.5; ruralland is scaled by 10000 as below.
                        entity.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1) * (developLandListView.getLandType().equals("ruralland") ? 10000 : 1));
                        entity.setMax(-1);
                        entity.setText(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1) + "亿以上");
                        developLandListView.priceSeekBarSelectBack(entity);
                    } else {
                        // For ruralland both bounds are multiplied by 10000 after DotDouble, so
                        // position 25 gives 2.5 times 10000; other land types keep the 亿 value.
                        if (developLandListView.getLandType().equals("ruralland")) {
                            entity.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1) * 10000);
                            entity.setMax(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 0.1) * 10000);
                        } else {
                            entity.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1));
                            entity.setMax(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 0.1));
                        }
                        // A left thumb at 0 gives a "below" label with only the upper bound;
                        // otherwise both bounds are joined by a dash. These labels use the 亿 value
                        // even for ruralland.
                        if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                            entity.setText(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 0.1) + "亿以下");
                        } else {
                            entity.setText(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1) + "-" + DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 0.1) + "亿");
                        }
                        developLandListView.priceSeekBarSelectBack(entity);
                    }
                }
                // The popup is dismissed on every confirm path, after the result has been handed
                // back.
                dismiss();
            }
        });
    }

    /**
     * Rebuilds the preset list adapter from the view's current conditions, then applies the
     * constructor's conversions to the selected preset row. It relies on unit and MaxCount having
     * been set by the constructor.
     */
    public void priceRecyclerUpdate() {
        priceConditionAdapter = new DeveloplandPriceConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionPrice(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);
        // With no preset selected (-1), only the list is refreshed, and the labels and thumbs keep
        // whatever the user last dragged.
        if (developLandListView.getPriceConditionPosition() != -1) {
            double min = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMin();
            double max = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMax();

            if (min >= 1.0) {
                left_min_tv.setText(DoubleUtil.doubleNoDot(min) + "亿");
            } else {
                left_min_tv.setText(DoubleUtil.doubleNoDot(min * 10.0) + unit);
            }
            if (max == 0) {
                right_max_tv.setText("无上限");
                range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10.0)), MaxCount);
            } else {
                if (max >= 1.0) {
                    right_max_tv.setText(DoubleUtil.doubleNoDot(max) + "亿");
                } else {
                    right_max_tv.setText(DoubleUtil.doubleNoDot(max * 10.0) + unit);
                }
                range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10.0)), Integer.valueOf(DoubleUtil.doubleNoDot(max * 10.0)));
            }
        }
    }
}
