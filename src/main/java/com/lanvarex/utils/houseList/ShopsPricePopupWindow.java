/*
 * Shows a full-screen popup where the user picks a price range for the shop list, either by
 * tapping a preset row in a RecyclerView or by dragging a two-thumb RangeSeekBar, and sends the
 * choice to the ShopsListView passed in. The constructor reads the price config for the view's
 * land type and trade, sets the bar's span, restores the last query's price and wires the drag and
 * confirm listeners. updateData resets the list and bar after the view's conditions change, and
 * priceRecyclerUpdate moves the thumbs to the tapped preset row. unit, MaxCount and MaxValue are
 * shared by all three and by the listeners, so labels and the upper cut-off follow the most recent
 * config read.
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
import com.lanvarex.mvp.adapter.ShopsPriceConditionAdapter;
import com.lanvarex.mvp.view.ShopsListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class ShopsPricePopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private RangeSeekBar range_seekbar;
    private LinearLayout content_layout;
    private TextView left_min_tv;
    private TextView right_max_tv;
    private TextView sure_tv;

    private ShopsListView shopsListView;
    private ShopsPriceConditionAdapter priceConditionAdapter;

    /**
     * Suffix added to every number shown in the labels and in the text sent back; it comes from
     * the price config of the chosen trade.
     */
    private String unit;
    /**
     * A right thumb above this cut-off counts as having no upper bound; the starting 800 is
     * replaced by MaxCount * 5 / 6 whenever a config is read.
     */
    private int MaxValue = 800;
    /**
     * Right end of the bar: the configured maximum plus 20% in integer math, e.g. max 500 gives
     * 500 * 120 / 100 = 600, and MaxValue then becomes 600 * 5 / 6 = 500, back at the configured
     * maximum up to rounding.
     */
    private int MaxCount = 0;

    public ShopsPricePopupWindow(ShopsListView shopsView) {
        // The window fills the screen; the visible panel is content_layout, and touches on the
        // space below it are handled by the touch interceptor.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is set so that PopupWindow's outside-touch and back-key dismissal
        // take effect.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.shopsListView = shopsView;
        View contentViewWindow = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = contentViewWindow.findViewById(R.id.price_recycler);
        left_min_tv = contentViewWindow.findViewById(R.id.left_min_tv);
        right_max_tv = contentViewWindow.findViewById(R.id.right_max_tv);
        range_seekbar = contentViewWindow.findViewById(R.id.range_seekbar);
        sure_tv = contentViewWindow.findViewById(R.id.sure_tv);
        content_layout = contentViewWindow.findViewById(R.id.content_layout);


        setContentView(contentViewWindow);

        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Since the window spans the whole screen, a touch lower than the panel's height
                // lands in the area under it and closes the popup; returning false still lets the
                // touch go on to normal handling.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }

                return false;
            }
        });
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(scrollLinearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context,
                LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // Preset rows come from the view's getConditionPrice list, the same list the confirm
        // button indexes with getPriceConditionPosition.
        priceConditionAdapter = new ShopsPriceConditionAdapter(LanvaRexApplication.context, shopsView.getConditionPrice(), shopsView);
        recyclerView.setAdapter(priceConditionAdapter);
        // Labelled block: when no config exists for the land type, break leaves it early, so the
        // bar is hidden and neither the drag listener nor the confirm button's click listener is
        // installed.
        changeData:{
            IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(shopsView.getLandType());
            if (typeEntity == null) {
                ToastUtil.showShortToast("\u83b7\u53d6\u914d\u7f6e\u6761\u4ef6\u51fa\u9519");
                range_seekbar.setVisibility(View.GONE);
                break changeData;
            }
            // Only this exact trade string uses the rent price settings; every other trade uses
            // the buy settings.
            if (shopsView.getTrade().equals("\u51fa\u79df")) {
                unit = typeEntity.getRentEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getRentEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getRentEntity().getPriceEntity().getMin(),
                        MaxCount,
                        typeEntity.getRentEntity().getPriceEntity().getMax() / 120, 120);
            } else {
                unit = typeEntity.getBuyEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getBuyEntity().getPriceEntity().getMin(),
                        MaxCount,
                        typeEntity.getBuyEntity().getPriceEntity().getMax() / 120, 120);
            }
            //默认用上次设置的条件
            if (shopsView.returnOfficeBuildQueryForm().getPrice() != null) {
                left_min_tv.setText(shopsView.returnOfficeBuildQueryForm().getPrice().getMin() + unit);
                // A saved max of 0 means no upper bound: the right label gets the same fixed text
                // as the no-saved-price case, and the right thumb goes to MaxCount.
                if (shopsView.returnOfficeBuildQueryForm().getPrice().getMax() == 0) {
                    right_max_tv.setText("\u65e0\u4e0a\u9650");
                    range_seekbar.setValue(shopsView.returnOfficeBuildQueryForm().getPrice().getMin(), MaxCount);
                } else {
                    right_max_tv.setText(shopsView.returnOfficeBuildQueryForm().getPrice().getMax() + unit);
                    range_seekbar.setValue(shopsView.returnOfficeBuildQueryForm().getPrice().getMin(),
                            shopsView.returnOfficeBuildQueryForm().getPrice().getMax());
                }
            } else {
                left_min_tv.setText("0" + unit);
                right_max_tv.setText("\u65e0\u4e0a\u9650");
                range_seekbar.setValue(0, MaxCount);
            }
            // Example: MaxCount 600 gives MaxValue 500, so a right thumb above 500 is shown and
            // sent as having no upper bound.
            MaxValue = MaxCount * 5 / 6;
            range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // Changes not flagged as coming from the user are ignored.
                    // checkPriceCondition(-1) passes the same -1 that the confirm button treats as
                    // no preset row, so after a drag the thumb values are what gets sent.
                    if(isFromUser){
                        shopsView.checkPriceCondition(-1);
                        left_min_tv.setText((int) min + unit);
                        // With MaxValue 500, a max of 480.7 shows 480 plus unit, while a max of
                        // 520 shows the fixed no-bound text.
                        if (max > MaxValue) {
                            right_max_tv.setText("\u65e0\u4e0a\u9650");
                        } else {
                            right_max_tv.setText((int) max + unit);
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
            sure_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A selected preset row takes priority over the thumbs, and its entity from
                    // the view's list is sent as it is.
                    if (shopsView.getPriceConditionPosition() != -1) {
                        shopsView.priceSeekBarSelectBack(shopsView.getConditionPrice().get(shopsView.getPriceConditionPosition()));
                    } else {
                        MinMaxValueEntity minMaxValueEntity = new MinMaxValueEntity();
                        // The thumb values are floats, compared as they are and truncated to int
                        // when sent.
                        if (range_seekbar.getCurrentRange()[1] > MaxValue) {
                            minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            // In the entity sent back, a max of -1 marks no upper bound, and the
                            // text is the min, the unit and a fixed suffix.
                            minMaxValueEntity.setMax(-1);
                            minMaxValueEntity.setText(minMaxValueEntity.getMin() + unit + "\u4ee5\u4e0a");
                            shopsView.priceSeekBarSelectBack(minMaxValueEntity);
                        } else {
                            minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                            minMaxValueEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                            // A min of 0 gives a text of max, unit and a different fixed suffix;
                            // otherwise the text is min-max followed by unit, e.g. 100-300 plus
                            // unit.
                            if ((int) range_seekbar.getCurrentRange()[0] == 0) {
                                minMaxValueEntity.setText(minMaxValueEntity.getMax() + unit + "\u4ee5\u4e0b");
                            } else {
                                minMaxValueEntity.setText(minMaxValueEntity.getMin() + "-" + minMaxValueEntity.getMax() + unit);
                            }
                            shopsView.priceSeekBarSelectBack(minMaxValueEntity);
                        }
                    }
                    // Reached on every confirm path, after the result has been handed to the view.
                    dismiss();
                }
            });
        }

    }

    /**
     * Rebuilds the preset list and re-reads the config for the view's current land type and trade,
     * then resets the bar to its full span and the labels to their defaults, ignoring any saved
     * query price. The adapter is always created in the constructor, so the check passes once
     * construction has finished. A missing config hides the bar without a toast and keeps unit,
     * MaxCount, MaxValue and the labels from the previous read.
     */
    public void updateData() {
        if (priceConditionAdapter != null) {
            priceConditionAdapter = new ShopsPriceConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionPrice(), shopsListView);
            recyclerView.setAdapter(priceConditionAdapter);
            IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(shopsListView.getLandType());
            if (typeEntity == null) {
                range_seekbar.setVisibility(View.GONE);
                return;
            }
            if (shopsListView.getTrade().equals("\u51fa\u79df")) {
                unit = typeEntity.getRentEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getRentEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getRentEntity().getPriceEntity().getMin(),
                        MaxCount,
                        typeEntity.getRentEntity().getPriceEntity().getMax() / 120, 120);

                // Unlike the constructor, this always puts the thumbs at the full span
                // 0..MaxCount.
                range_seekbar.setValue(0, MaxCount);
            } else {
                unit = typeEntity.getBuyEntity().getPriceEntity().getUnit();
                MaxCount = typeEntity.getBuyEntity().getPriceEntity().getMax() * 120 / 100;
                range_seekbar.setRules(typeEntity.getBuyEntity().getPriceEntity().getMin(),
                        MaxCount,
                        typeEntity.getBuyEntity().getPriceEntity().getMax() / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            }
            MaxValue = MaxCount * 5 / 6;
            left_min_tv.setText("0" + unit);
            right_max_tv.setText("\u65e0\u4e0a\u9650");
        }

    }

    //单击recycler后调整SeekBar位置
    public void priceRecyclerUpdate() {
        // A fresh adapter over the current preset list replaces the old one, so the rows are
        // redrawn from the view's latest data.
        priceConditionAdapter = new ShopsPriceConditionAdapter(LanvaRexApplication.context, shopsListView.getConditionPrice(), shopsListView);
        recyclerView.setAdapter(priceConditionAdapter);
        // With no row selected (-1), only the list is refreshed and the thumbs stay where they
        // are; the labels use unit and MaxCount from the last config read.
        if (shopsListView.getPriceConditionPosition() != -1) {
            int max = shopsListView.getConditionPrice().get(shopsListView.getPriceConditionPosition()).getMax();
            int min = shopsListView.getConditionPrice().get(shopsListView.getPriceConditionPosition()).getMin();
            left_min_tv.setText(min + unit);
            // As with a saved price, a row max of 0 means no upper bound, so the right thumb goes
            // to MaxCount.
            if (max == 0) {
                right_max_tv.setText("\u65e0\u4e0a\u9650");
                range_seekbar.setValue(min, MaxCount);
            } else {
                right_max_tv.setText(max + unit);
                range_seekbar.setValue(min, max);
            }
        }
    }
}
