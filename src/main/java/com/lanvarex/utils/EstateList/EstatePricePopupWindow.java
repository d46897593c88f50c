/*
 * Full-screen popup for picking a price range for the estate list, either from a list of preset
 * conditions or with a two-thumb seek bar. The constructor inflates the layout, loads the price
 * config for the view's land type, restores the current query's range into the labels and the bar,
 * and wires the drag and confirm listeners. priceRecyclerUpdate is called later to rebuild the
 * preset list and move the bar to a chosen preset. Bar progress is in tenths of 亿 (10 = 1亿),
 * labels show 亿 from 1亿 up and the config unit below it, and the confirmed range goes back to the
 * view in 万. A preset index of -1 on the view means no preset is chosen.
 */
package com.lanvarex.utils.EstateList;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DeveloplandPriceConditionAdapter;
import com.lanvarex.mvp.view.EstateListView;
import com.lanvarex.utils.DoubleUtil;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class EstatePricePopupWindow extends SelfPopupWindow {


    /**
     * Host view: it supplies the preset list, the selected preset index and the current query, and
     * it receives the chosen range.
     */
    private EstateListView developLandListView;
    private RecyclerView recyclerView;
    private DeveloplandPriceConditionAdapter priceConditionAdapter;
    private TextView left_min_tv, right_max_tv, sure_tv;
    private RangeSeekBar range_seekbar;
    private String unit;//单位
    /**
     * MaxCount is the top progress of the bar, and MaxValue is the progress above which the max
     * thumb means no upper limit.
     */
    private int MaxValue, MaxCount;//默认最大值 最大计数

    public EstatePricePopupWindow(EstateListView view1) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These defaults stay in place only when the price config is missing; otherwise both
        // values are recomputed from the config.
        MaxValue = 800;
        MaxCount = 0;
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        developLandListView = view1;
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = view.findViewById(R.id.price_recycler);
        left_min_tv = view.findViewById(R.id.left_min_tv);
        right_max_tv = view.findViewById(R.id.right_max_tv);
        range_seekbar = view.findViewById(R.id.range_seekbar);
        sure_tv = view.findViewById(R.id.sure_tv);
        setContentView(view);

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
        priceConditionAdapter = new DeveloplandPriceConditionAdapter(LanvaRexApplication.context, view1.getConditionPrice(), view1);
        recyclerView.setAdapter(priceConditionAdapter);
        IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData(view1.getLandType());

        // Without a config the bar is hidden and neither the drag nor the confirm listener is set,
        // so the confirm button does nothing.
        if (typeEntity == null) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
        } else {
            //获取接口的单位
            unit = typeEntity.getLandEntity().getPriceEntity().getUnit();
            //seekbar最大计数
            MaxCount=(typeEntity.getLandEntity().getPriceEntity().getMax()*120/100);
            // MaxCount adds 20% over the config max in integer math, so a max of 100 gives 120.
            range_seekbar.setRules(typeEntity.getLandEntity().getPriceEntity().getMin(), MaxCount, typeEntity.getLandEntity().getPriceEntity().getMax()/120, 120);

            // The stored range is in 亿, so ×10 gives bar progress; for example, a min of 0.5 is
            // labelled 5 plus the unit and sets progress 5, while a min of 2 is labelled 2亿.
            if (view1.returnEstateQueryForm().getTotal() != null) {
                //接口返回的单位
                double min = view1.returnEstateQueryForm().getTotal().getMin();
                double max = view1.returnEstateQueryForm().getTotal().getMax();
                if (min >= 1) {
                    //大于1亿的时候
                    left_min_tv.setText(DoubleUtil.doubleNoDot(min) + "亿");
                } else {
                    //计算成万
                    left_min_tv.setText(DoubleUtil.doubleNoDot(min * 10) + unit);
                }

                // A stored max of 0 means no upper limit, so the max thumb goes to the top of the
                // bar.
                if (max == 0) {
                    right_max_tv.setText("无上限");
                    // Integer.valueOf parses the formatted text, so min*10 must format as a whole
                    // number.
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10)), MaxCount);
                } else {
                    //大于1亿的时候
                    if (max >= 1) {
                        right_max_tv.setText(DoubleUtil.doubleNoDot(max) + "亿");
                    } else {
                        right_max_tv.setText(DoubleUtil.doubleNoDot(max * 10) + unit);
                    }
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10)), Integer.valueOf(DoubleUtil.doubleNoDot(max * 10)));
                }
            } else {
                // With no stored range, the bar spans from 0 to no limit.
                left_min_tv.setText("0" + unit);
                right_max_tv.setText("无上限");
                range_seekbar.setValue(0, MaxCount);
            }
            // With the 20% headroom this lands back near the config max, for example 120*5/6 =
            // 100, so the top sixth of the bar reads as no upper limit.
            MaxValue = MaxCount*5/6;
            range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float minProgress, float maxProgress, boolean isFromUser) {
                    //拖动的时候取消选择
                    if (!isFromUser) {
                        return;
                    }
                    // A manual drag clears any selected preset, so the confirm button then uses
                    // the bar values.
                    view1.checkPriceCondition(-1);
                    if (minProgress >= 10) {
                        //计算精确
                        String returnStr = (((int) minProgress) / 10) + "." + ((int) minProgress % 10);
                        left_min_tv.setText(returnStr + "亿");
                    } else {
                        left_min_tv.setText((int) minProgress + unit);
                    }
                    // The float is compared, so a thumb exactly at MaxValue still shows a number.
                    if (maxProgress > MaxValue) {
                        right_max_tv.setText("无上限");
                    } else {
                        if (maxProgress >= 10) {
                            String returnStr = (((int) maxProgress) / 10) + "." + ((int) maxProgress % 10);
                            right_max_tv.setText(returnStr + "亿");
                        } else {
                            right_max_tv.setText((int) maxProgress + unit);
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
                    //如果已选中预设价格条件
                    if (view1.getPriceConditionPosition() != -1) {
                        // The selected preset is passed back unchanged, and the bar is ignored.
                        view1.priceSeekBarSelectBack(view1.getConditionPrice().get(view1.getPriceConditionPosition()));
                    } else {
                        LandMinMaxValueEntity price = new LandMinMaxValueEntity();
                        // This uses the same no-limit threshold as the drag label, applied to the
                        // int part of the max thumb.
                        if((int)range_seekbar.getCurrentRange()[1]>MaxValue){
                            //最大值为无上限的时候
                            price.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1));
                            // In the result sent back, -1.0 marks no upper limit.
                            price.setMax(-1.0);
                            // The text is built while min is still in 亿 and only then scaled to 万,
                            // so this order must stay.
                            price.setText(price.getMin() + "亿以上");
                            price.setMin(price.getMin() * 10000);//单位为万
                            view1.priceSeekBarSelectBack(price);
                        }else{
                            // For progress 25..80, min and max become 2.5 and 8 in 亿 for the text,
                            // then 25000 and 80000 in 万.
                            price.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 0.1));
                            price.setMax(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 0.1));

                            //判断最小值为零的时候
                            if((int)range_seekbar.getCurrentRange()[0]==0){
                                price.setText(price.getMax() + "亿以下");
                            }else{
                                price.setText(price.getMin() + "-" + price.getMax() + "亿");
                            }
                            price.setMax(price.getMax() * 10000);//单位为万
                            price.setMin(price.getMin() * 10000);
                            view1.priceSeekBarSelectBack(price);
                        }
                    }
                    // The popup closes after every confirm, whichever branch ran.
                    EstatePricePopupWindow.this.dismiss();
                }
            });

        }
    }

    /**
     * 从外部调用刷新单选
     */
    public void priceRecyclerUpdate() {
        // A new adapter is built from the view's current preset list and selection.
        priceConditionAdapter = new DeveloplandPriceConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionPrice(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);
        //选中更改seekbar
        if (developLandListView.getPriceConditionPosition() != -1) {
            // This repeats the constructor's restore logic on the chosen preset: values are in 亿
            // and a max of 0 means no limit. It relies on unit and MaxCount from the constructor,
            // which stay null and 0 if the config was missing.
            double min = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMin();
            double max = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMax();
            if (min >= 1) {
                //大于1亿的时候
                left_min_tv.setText(DoubleUtil.doubleNoDot(min) + "亿");
            } else {
                //计算成万
                left_min_tv.setText(DoubleUtil.doubleNoDot(min * 10) + unit);
            }

            if (max == 0) {
                right_max_tv.setText("无上限");
                range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10)), MaxCount);
            } else {
                //大于1亿的时候
                if (max >= 1) {
                    right_max_tv.setText(DoubleUtil.doubleNoDot(max) + "亿");
                } else {
                    right_max_tv.setText(DoubleUtil.doubleNoDot(max * 10) + unit);
                }
                range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(min * 10)), Integer.valueOf(DoubleUtil.doubleNoDot(max * 10)));
            }
        }
    }


}
