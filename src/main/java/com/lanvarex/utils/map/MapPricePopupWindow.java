/*
 * Builds a full-screen popup for choosing a price filter, either from a vertical list of preset
 * price ranges or from a free range on a seek bar. The chosen preset position is kept in the
 * MapHouseActivityView. The confirm button reads that position and sends either the preset entity
 * or a new one built from the bar to priceSeekBarSelectBack, then dismisses. Bar bounds and unit
 * come from IntelligenceConfigUtil for the view's land type and trade. updateData reloads them and
 * resets the bar, while priceRecyclerUpdate rebuilds the list and moves the bar onto the chosen
 * preset.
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
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.mvp.adapter.MapPriceConditionAdapter;
import com.lanvarex.mvp.view.MapHouseActivityView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class MapPricePopupWindow extends SelfPopupWindow {

    private TextView left_min_tv, right_max_tv, sure_tv;
    /**
     * Upper-thumb threshold for no upper limit; the 800 start value is replaced by five sixths of
     * MaxCount once the config is read.
     */
    private int MaxValue = 800;
    private MapHouseActivityView intelligenceView;
    private RangeSeekBar range_seekbar;
    /**
     * Bar upper bound: the configured price max plus 20%, e.g. 5000 gives 6000.
     */
    private int MaxCount = 0;
    private RecyclerView recyclerView;
    private MapPriceConditionAdapter priceConditionAdapter;
    private String unit;

    public MapPricePopupWindow(MapHouseActivityView intelligenceView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        this.setFocusable(true);
        setOutsideTouchable(true);
        this.intelligenceView = intelligenceView;
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = view.findViewById(R.id.price_recycler);
        left_min_tv = view.findViewById(R.id.left_min_tv);
        right_max_tv = view.findViewById(R.id.right_max_tv);
        range_seekbar = view.findViewById(R.id.range_seekbar);
        sure_tv = view.findViewById(R.id.sure_tv);
        setContentView(view);
        ScrollLinearLayoutManager verticalLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        verticalLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.addItemDecoration(
                new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        priceConditionAdapter = new MapPriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
        recyclerView.setAdapter(priceConditionAdapter);

        IntelligenceConfigUtil.TypeEntity data = IntelligenceConfigUtil.getInstance()
                .getChangeData(intelligenceView.landType());
        // The trade string picks the rent or the buy price config. With a max of 5000, the bar
        // runs from min to 6000 and gets 5000/120 = 41 and 120 as its last two rule arguments.
        if (intelligenceView.getTrade().equals("出租")) {
            unit = data.getRentEntity().getPriceEntity().getUnit();
            MaxCount = data.getRentEntity().getPriceEntity().getMax() * 120 / 100;
            range_seekbar.setRules(data.getRentEntity().getPriceEntity().getMin(), MaxCount, data.getRentEntity().getPriceEntity().getMax() / 120, 120);
        } else {
            unit = data.getBuyEntity().getPriceEntity().getUnit();
            MaxCount = data.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
            range_seekbar.setRules(data.getBuyEntity().getPriceEntity().getMin(), MaxCount, data.getBuyEntity().getPriceEntity().getMax() / 120, 120);
        }


        // Starts from the price already in the query form; a stored max of 0 means no upper limit
        // and puts the upper thumb at MaxCount.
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
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
            range_seekbar.setValue(0, MaxCount);
        }
        // With MaxCount 6000 this gives 5000, so only the added 20% reads as no limit.
        MaxValue = MaxCount * 5 / 6;
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float minKey, float maxKey, boolean isFromUser) {
                // Programmatic setValue calls are ignored here, so they neither clear the preset
                // choice nor relabel.
                if (!isFromUser) return;
                // Dragging switches to the free range by setting the preset position to -1, the
                // value the confirm handler tests.
                intelligenceView.checkPriceCondition(-1);
                left_min_tv.setText((int) minKey + unit);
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
                // A chosen preset wins over the bar position, and its list entity is sent as is.
                if (intelligenceView.getPriceConditionPosition() != -1) {
                    intelligenceView.priceSeekBarSelectBack(intelligenceView.getConditionPrice().get(intelligenceView.getPriceConditionPosition()));
                } else {
                    MinMaxValueEntity tag = new MinMaxValueEntity();
                    // The float upper value is compared unrounded, so 5000.5 against MaxValue 5000
                    // already counts as no limit and becomes max -1.
                    if (range_seekbar.getCurrentRange()[1] > MaxValue) {
                        tag.setMin((int) range_seekbar.getCurrentRange()[0]);
                        tag.setMax(-1);
                        tag.setText(tag.getMin() + unit + "以上");
                        intelligenceView.priceSeekBarSelectBack(tag);
                    } else {
                        tag.setMin((int) range_seekbar.getCurrentRange()[0]);
                        tag.setMax((int) range_seekbar.getCurrentRange()[1]);

                        // A range starting at 0 gets a below-max text, e.g. 0..3000 gives 3000,
                        // unit and the below suffix; others get min-max and the unit.
                        if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                            tag.setText(tag.getMax() + unit + "以下");
                        } else {
                            tag.setText(tag.getMin() + "-" + tag.getMax() + unit);
                        }
                        intelligenceView.priceSeekBarSelectBack(tag);
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Reloads the adapter, unit and bar rules for the view's current land type and trade, then
     * resets the bar to the full 0..MaxCount and the labels to 0 and no limit, whatever price is
     * stored. It runs only once the constructor has created the adapter.
     */
    public void updateData() {
        if (priceConditionAdapter != null) {
            priceConditionAdapter = new MapPriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
            recyclerView.setAdapter(priceConditionAdapter);
            IntelligenceConfigUtil.TypeEntity data = IntelligenceConfigUtil.getInstance()
                    .getChangeData(intelligenceView.landType());
            if (intelligenceView.getTrade().equals("出租")) {
                unit = data.getRentEntity().getPriceEntity().getUnit();
                MaxCount = data.getRentEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(data.getRentEntity().getPriceEntity().getMin(), MaxCount, data.getRentEntity().getPriceEntity().getMax() / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            } else {
                unit = data.getBuyEntity().getPriceEntity().getUnit();
                MaxCount = data.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(data.getBuyEntity().getPriceEntity().getMin(), MaxCount, data.getBuyEntity().getPriceEntity().getMax() / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            }
            // Recomputed after MaxCount so the no-limit threshold follows the new config.
            MaxValue = MaxCount * 5 / 6;
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("无上限");
        }
    }

    /**
     * Rebuilds the price list adapter and, if a preset is chosen, moves the labels and bar to its
     * bounds. A preset max of 0 shows no limit with the thumb at MaxCount; the unit and MaxCount
     * used are the ones last loaded.
     */
    public void priceRecyclerUpdate() {
        priceConditionAdapter = new MapPriceConditionAdapter(LanvaRexApplication.context, intelligenceView.getConditionPrice(), intelligenceView);
        recyclerView.setAdapter(priceConditionAdapter);

        if (intelligenceView.getPriceConditionPosition() != -1) {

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
