/*
 * Shows a full-screen price filter in which the user either taps a preset price range in a list or
 * drags a two-thumb range seek bar, then reports the choice to the OfficeBuildListView. The
 * constructor loads the price config for the view's land type and trade, sets the bar's rules,
 * restores the bar and its two labels from the view's saved query form, and wires the listeners.
 * Dragging the bar clears the preset selection, so the confirm button sends either the chosen
 * preset or a MinMaxValueEntity built from the bar. updateData and priceRecyclerUpdate later
 * rebuild the list and move the bar. The unit, MaxCount and MaxValue fields are shared with the
 * listeners, which read them when they fire.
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
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.HousePriceConditionAdapter;
import com.lanvarex.mvp.view.OfficeBuildListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 总价格的价格筛选
 */
public class HousePricePopupWindow extends SelfPopupWindow {
    /**
     * Source of the land type, trade, saved query form, preset list and preset position, and the
     * receiver of every confirmed selection.
     */
    private OfficeBuildListView intelligenceView;
    private TextView left_min_tv;
    private TextView right_max_tv;
    private TextView sure_tv;
    private RecyclerView recyclerView;
    private HousePriceConditionAdapter priceConditionAdapter;
    private RangeSeekBar range_seekbar;
    private LinearLayout content_layout;

    /**
     * Appended to every number shown in the labels and texts; taken from the price config in the
     * constructor and in updateData.
     */
    private String unit;

    /**
     * Upper thumb values above this mean "no upper limit". The 800 holds only until a config is
     * loaded; after that it is MaxCount * 5 / 6.
     */
    private int MaxValue = 800; //默认上限 800
    /**
     * Seek bar upper bound, 120% of the config max in integer arithmetic: max 1000 gives 1200, and
     * max 8 gives 960 / 100 = 9.
     */
    private int MaxCount = 0;

    public HousePricePopupWindow(final OfficeBuildListView intelligenceView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置相应的背景图
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.intelligenceView = intelligenceView;
        // Inflated with the application context and no parent, so the layout's root layout
        // parameters are not applied here.
        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = contentView.findViewById(R.id.price_recycler);
        left_min_tv = contentView.findViewById(R.id.left_min_tv);
        right_max_tv = contentView.findViewById(R.id.right_max_tv);
        range_seekbar = contentView.findViewById(R.id.range_seekbar);
        sure_tv = contentView.findViewById(R.id.sure_tv);
        content_layout = contentView.findViewById(R.id.content_layout);
        setContentView(contentView);
        // A touch whose y lies below the content layout's height dismisses the popup. Returning
        // false lets the touch carry on to normal handling.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > content_layout.getHeight()) {
                    HousePricePopupWindow.this.dismiss();
                }
                return false;
            }
        });
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(scrollLinearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        priceConditionAdapter = new HousePriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
        recyclerView.setAdapter(priceConditionAdapter);

        //配置处理
        IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(intelligenceView.getLandType());
        if (null == typeEntity) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
        } else {
            // Only the "出租" trade uses the rent config; any other trade value falls through to the
            // buy config.
            if (intelligenceView.getTrade().equals("出租")) {
                unit = typeEntity.getRentEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getRentEntity().getPriceEntity().getMax() * 120 / 100;
                // For a config of min 0 and max 1200 this gives a range of 0 to 1440, with 1200 /
                // 120 = 10 and 120 as the last two arguments.
                range_seekbar.setRules(typeEntity.getRentEntity().getPriceEntity().getMin(), MaxCount, typeEntity.getRentEntity().getPriceEntity().getMax() / 120, 120);
            } else {
                unit = typeEntity.getBuyEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getBuyEntity().getPriceEntity().getMin(), MaxCount, typeEntity.getBuyEntity().getPriceEntity().getMax() / 120, 120);
            }

            // Restores the last confirmed price. A saved max of 0 is treated as open-ended, so the
            // upper thumb goes to MaxCount.
            if (intelligenceView.returnOfficeBuildQueryForm().getPrice() != null) {
                left_min_tv.setText(intelligenceView.returnOfficeBuildQueryForm().getPrice().getMin() + unit);
                if (intelligenceView.returnOfficeBuildQueryForm().getPrice().getMax() == 0) {
                    right_max_tv.setText("无上限");
                    range_seekbar.setValue(intelligenceView.returnOfficeBuildQueryForm().getPrice().getMin(), MaxCount);
                } else {
                    right_max_tv.setText(intelligenceView.returnOfficeBuildQueryForm().getPrice().getMax() + unit);
                    range_seekbar.setValue(intelligenceView.returnOfficeBuildQueryForm().getPrice().getMin(), intelligenceView.returnOfficeBuildQueryForm().getPrice().getMax());
                }
            } else {
                // With no saved price the bar spans its whole range and the labels read 0 and no
                // upper limit.
                left_min_tv.setText("0" + unit);
                right_max_tv.setText("无上限");
                range_seekbar.setValue(0, MaxCount);
            }

            // The result is roughly the config max: 1000 gives MaxCount 1200, and 1200 * 5 / 6 =
            // 1000. Dragging past the configured max therefore reads as no upper limit.
            MaxValue = MaxCount * 5 / 6;

            range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // Changes with isFromUser false are ignored, so they neither clear the preset
                    // nor rewrite the labels.
                    if (!isFromUser) {
                        return;
                    }
                    // Position -1 means no preset is selected, which makes the confirm button read
                    // the bar instead of the list.
                    intelligenceView.checkPriceCondition(-1);
                    left_min_tv.setText((int) min + unit);
                    // The labels show the thumbs truncated to int; 1000.7 shows as 1000.
                    if (max > MaxValue) {
                        right_max_tv.setText("无上限");
                    } else {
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
                    // A selected preset wins over the bar, and its entity is passed back as it is.
                    if (intelligenceView.getPriceConditionPosition() != -1) {
                        //使用条件
                        intelligenceView.priceSeekBarSelectBack(intelligenceView.getConditionPrice().get(intelligenceView.getPriceConditionPosition()));
                    } else {
                        //seekbar自选
                        MinMaxValueEntity minMaxValueEntity = new MinMaxValueEntity();
                        // The open-ended case is sent with max -1 and a text of the min followed
                        // by the unit and "以上".
                        if (range_seekbar.getCurrentRange()[1] > MaxValue) {
                            minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            minMaxValueEntity.setMax(-1);
                            minMaxValueEntity.setText(minMaxValueEntity.getMin() + unit + "以上");
                            intelligenceView.priceSeekBarSelectBack(minMaxValueEntity);
                        } else {
                            minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            minMaxValueEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                            // A min of 0 gives "max unit 以下"; otherwise the text is min-max unit,
                            // so 200 and 500 with unit U become "200-500U".
                            if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                                minMaxValueEntity.setText(minMaxValueEntity.getMax() + unit + "以下");
                            } else {
                                minMaxValueEntity.setText(minMaxValueEntity.getMin() + "-" + minMaxValueEntity.getMax() + unit);
                            }
                            intelligenceView.priceSeekBarSelectBack(minMaxValueEntity);
                        }
                    }
                    // Runs after either branch, so every confirm closes the popup.
                    HousePricePopupWindow.this.dismiss();
                }
            });
        }
    }

    /**
     * 配合出售所更新数据的方法
     */
    public void updateData() {
        if (priceConditionAdapter != null) {
            // Rebuilds the list from the view's current preset list, which may have changed with
            // the trade.
            priceConditionAdapter = new HousePriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
            recyclerView.setAdapter(priceConditionAdapter);

            //更换total
            IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(intelligenceView.getLandType());
            // Here the adapter has already been replaced, but the bar, the unit and the labels
            // keep their old values.
            if (null == typeEntity) {
                ToastUtil.showShortToast("获取配置条件出错");
                return;
            }
            if (intelligenceView.getTrade().equals("出租")) {
                unit = typeEntity.getRentEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getRentEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getRentEntity().getPriceEntity().getMin(), MaxCount, typeEntity.getRentEntity().getPriceEntity().getMax() / 120, 120);
                // Unlike the constructor, this ignores the saved query form and always resets to
                // the full range.
                range_seekbar.setValue(0, MaxCount);
            } else {
                unit = typeEntity.getBuyEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getBuyEntity().getPriceEntity().getMin(), MaxCount, typeEntity.getBuyEntity().getPriceEntity().getMax() / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            }

            // Recomputed so the listeners, which read the field at call time, use the new
            // threshold.
            MaxValue = MaxCount * 5 / 6;
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
        }
    }

    /**
     * 重置价格使用条件
     */
    public void priceRecyclerUpdate() {
        // Reloads the presets and, if one is selected, moves the labels and the bar to its bounds.
        // A max of 0 again means open-ended and maps to MaxCount. With nothing selected, the bar
        // and labels are left untouched.
        priceConditionAdapter = new HousePriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
        recyclerView.setAdapter(priceConditionAdapter);
        if (intelligenceView.getPriceConditionPosition() != -1) {
            //label选中
            int max = intelligenceView.getConditionPrice().get(intelligenceView.getPriceConditionPosition()).getMax();
            int min = intelligenceView.getConditionPrice().get(intelligenceView.getPriceConditionPosition()).getMin();
            left_min_tv.setText(min + unit);
            if (max == 0) {
                right_max_tv.setText("无上限");
                range_seekbar.setValue(min, MaxCount);
            } else {
                right_max_tv.setText(max + unit);
                range_seekbar.setValue(min, max);
            }
        }
    }
}
