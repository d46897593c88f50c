/*
 * Shows a price filter popup with a list of preset price ranges and a two-thumb range bar, and
 * reports the chosen range to the AssetPriceView it was built with. The constructor reads the
 * "asset" price config to scale the bar. It then wires the bar's drag listener, which updates the
 * min and max labels as the thumbs move, and the confirm button, which picks or builds an
 * AssetMinMaxValueEntity, passes it to priceSeekBarSelectBack and dismisses. The view's
 * getPriceConditionPosition is the shared state: -1 means the bar decides, and any other value
 * indexes a preset in getConditionPrice. priceRecyclerUpdate brings the list, labels and bar back
 * in line with that state.
 */
package com.lanvarex.utils.boutiqueMarket;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.AssetPriceConditionAdapter;
import com.lanvarex.mvp.view.AssetPriceView;
import com.lanvarex.utils.DoubleUtil;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * Description：售价popupwindow</br>
 */
public class AssetPricePopupWindow extends SelfPopupWindow {
    private RecyclerView recyclerView;
    private AssetPriceView developLandListView;
    private TextView left_min_tv;
    private TextView right_max_tv;
    private RangeSeekBar range_seekbar;
    private TextView sure_tv;
    private AssetPriceConditionAdapter priceConditionAdapter;
    /**
     * Bar value above which the upper end counts as unbounded. It is set to five sixths of
     * MaxCount, which undoes the 120% stretch, so it lands near the configured maximum (max 500
     * gives MaxCount 600 and MaxValue 500). It stays 800 if the config is missing.
     */
    private int MaxValue = 800;//无限,判定上限
    /**
     * Right end of the bar: the configured maximum stretched to 120% with integer math, which
     * leaves room past MaxValue for the unbounded zone. It stays 0 if the config is missing.
     */
    private int MaxCount = 0;//相当于无限
    private String unit;//数据的单位
    public AssetPricePopupWindow(AssetPriceView developLandListView) {
        super(-1, -1);

        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);

        setFocusable(true);
        setOutsideTouchable(true);
        this.developLandListView = developLandListView;

        // With a null root, the layout's own root layout params are not applied; the popup's size
        // comes from the constructor arguments instead.
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.price_recycler);
        left_min_tv = (TextView) view.findViewById(R.id.left_min_tv);
        right_max_tv = (TextView) view.findViewById(R.id.right_max_tv);
        range_seekbar = (RangeSeekBar) view.findViewById(R.id.range_seekbar);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);

        setContentView(view);

        ScrollLinearLayoutManager priceLayoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        priceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(priceLayoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL,R.drawable.line_black));

        // The adapter gets the view as well as its preset list; which preset is chosen is read
        // back through the view's getPriceConditionPosition.
        priceConditionAdapter = new AssetPriceConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionPrice(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);

        IntelligenceConfigUtil.TypeEntity typeEntity = IntelligenceConfigUtil.getInstance().getChangeData("asset");
        // Without config the bar is hidden and the constructor returns early. Neither the drag
        // listener nor the confirm click listener is attached, and MaxValue and MaxCount keep
        // their defaults.
        if (typeEntity == null) {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        }
        // Only typeEntity is null-checked; the land and price entities beneath it must be present
        // or this chain throws.
        unit = typeEntity.getLandEntity().getPriceEntity().getUnit();
        //规则:获取上下限，上限 *120%
        MaxCount = typeEntity.getLandEntity().getPriceEntity().getMax() * 120 / 100;

        range_seekbar.setRules(typeEntity.getLandEntity().getPriceEntity().getMin(),MaxCount,typeEntity.getLandEntity().getPriceEntity().getMax() / 120, 120);
        MaxValue = MaxCount * 5 / 6;//超过配置上限即判定为无上限
        // Starts with the whole bar selected, so the right label begins as unbounded.
        range_seekbar.setValue(0, MaxCount);
        right_max_tv.setText("无上限");

        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {

            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float min, float max, boolean isFromUser) {
                // Only user drags are handled; changes reported with isFromUser false leave the
                // labels and preset selection alone.
                if (!isFromUser) {
                    return;
                }
                // Passes -1, the value the confirm handler treats as no preset chosen, so a drag
                // hands control to the bar.
                developLandListView.checkPriceCondition(-1);
                String minDa;
                // Bar values read as 百万. Below 10 they are shown as they are. From 10 to under 100
                // they become 千万 by putting a point after the tens digit (35 gives "3.5"). At 100
                // and above they become 亿 with the last two digits after the point.
                if (min >= 10 && min < 100) {//千万
                    String minStr = (int) (min / 10) + "." + (int) (min % 10);
                    minDa = DoubleUtil.DotDoubleOne(Double.valueOf(minStr)) + "千万";
                } else if (min < 10) {//百万
                    minDa = DoubleUtil.DotDoubleOne(Double.valueOf(min)) + "百万";
                } else {//亿
                    // Pads a one-digit remainder with 0, so 105 becomes "1.05" and not "1.5".
                    String minStr = (int) (min / 100) + "." + ((int) (min % 100) < 10 ? "0" : "") + (int) (min % 100);
                    minDa = DoubleUtil.DotDoubleOne(Double.valueOf(minStr)) + "亿";
                }
                left_min_tv.setText(minDa);

                String maxDa;
                // Values past MaxValue fall in the stretched top 20% of the bar and read as
                // unbounded.
                if (max > MaxValue) {
                    maxDa = "无上限";
                } else {
                    if (max >= 10 && max < 100) {//千万
                        String maxStr = (int) (max / 10) + "." + (int) (max % 10);
                        maxDa = DoubleUtil.DotDoubleOne(Double.valueOf(maxStr)) + "千万";
                    } else if (max < 10) {//百万
                        maxDa = DoubleUtil.DotDoubleOne(Double.valueOf(max)) + "百万";
                    } else {//亿
                        String maxStr = (int) (max / 100) + "." + ((int) (max % 100) < 10 ? "0" : "") + (int) (max % 100);
                        maxDa = DoubleUtil.DotDoubleOne(Double.valueOf(maxStr)) + "亿";
                    }
                }
                right_max_tv.setText(maxDa);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {
            }

        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chosen preset takes priority over the bar position and is passed back as it
                // is.
                if (developLandListView.getPriceConditionPosition() != -1) {
                    developLandListView.priceSeekBarSelectBack(developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()));
                } else {
                    AssetMinMaxValueEntity entity = new AssetMinMaxValueEntity();
                    // Upper thumb past MaxValue: only the lower bound is sent, with max -1 marking
                    // no upper limit.
                    if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {//无上限
                        // Multiplied by 100: the labels read one bar unit as one 百万, so the stored
                        // value is in 万 (a thumb at 2.5 gives 250).
                        entity.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 100));
                        entity.setMax(-1);
                        double min = range_seekbar.getCurrentRange()[0];

                        // The min != 0 test sends 0 to the last branch, which gives 0万元以上. Only
                        // this first branch also refreshes the left label.
                        if (min < 10 && min != 0) {
                            left_min_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(min)) + "百万");
                            entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(min)) + "百万以上");
                        } else if (min >= 10 && min < 100) {
                            String p = (int)(min / 10) + "." + (int)(min % 10);
                            entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "千万以上");
                        } else if (min >= 100) {
                            String p = (int) (min / 100) + "." + ((int) (min % 100) < 10 ? "0" : "") + (int) (min % 100);
                            entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿以上");
                        } else {//(!= 0)防止min 空白 or 为0时，也显示0万
                            entity.setText("0万元以上");
                        }
                        developLandListView.priceSeekBarSelectBack(entity);
                    } else {
                        // Bounded range: both ends are stored times 100, as in the unbounded case.
                        entity.setMin(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[0] * 100));
                        entity.setMax(DoubleUtil.DotDouble(range_seekbar.getCurrentRange()[1] * 100));
                        double min = range_seekbar.getCurrentRange()[0];
                        double max = range_seekbar.getCurrentRange()[1];

                        String maxDa = "";

                        // The cast truncates, so any lower end under 1 counts as zero, and the
                        // text names only the upper bound as "以下".
                        if ((int) range_seekbar.getCurrentRange()[0] == 0) {//第一个是零的话 下限是0
                            if (max < 10 && max != 0) {
                                right_max_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(max)) + "百万");
                                entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(max)) + "百万以下");
                            } else if (max >= 10 && max < 100) {
                                String p = (int)(max / 10) + "." + (int)(max % 10);
                                entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "千万以下");
                            } else if (max >= 100) {//亿
                                String p = (int) (max/ 100) + "." + ((int) (max % 100) < 10 ? "0" : "") + (int) (max % 100);
                                entity.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿以下");
                            }
                        } else {//正常
                            // Both ends are named, and the unit follows max. For min 5 and max 35,
                            // the 千万 branch keeps min in 百万 and gives a text of the form
                            // 5百万-3.5千万.
                            if (max < 10 && max != 0) {//百万
                                right_max_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(max)) + "百万");
                                String p = DoubleUtil.DotDoubleOne(Double.valueOf(min)) + "-" + DoubleUtil.DotDouble(max) + "百万";
                                maxDa = p;
                            } else if (max >= 10 && max < 100) {
                                String p = (int) (max / 10) + "." + (int) (max % 10);//千万
                                if (min >= 10 && min < 100){
                                    // When both ends are in 千万, min is divided by 10 so that 25
                                    // reads 2.5.
                                    String p2 = String.valueOf(DoubleUtil.DotDoubleOne(min/10));
                                    maxDa = p2 + "-" + p + "千万";
                                } else {
                                    maxDa = DoubleUtil.DotDoubleOne(min) + "百万" + "-" + p + "千万";
                                }
                            } else if (max >= 100) {//亿
                                String p = (int) (max / 100) + "." + ((int) (max % 100) < 10 ? "0" : "") + (int) (max % 100);
                                if (min >= 10 && min < 100){
                                    String p2 = String.valueOf(DoubleUtil.DotDoubleOne(Double.valueOf(min/10)));
                                    maxDa = p2 + "千万" + "-" + DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿";
                                } else {
                                    if (min < 10){//百万
                                        maxDa = DoubleUtil.DotDoubleOne(min) + "百万" + "-" + DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿";
                                    } else {//亿
                                        // A min of 100 or more is divided by 100 so it shares the
                                        // 亿 unit with max.
                                        maxDa = DoubleUtil.DotDoubleOne(min/100)+"-"+DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿";
                                    }
                                }
                            }
                            entity.setText(maxDa);
                        }
                        developLandListView.priceSeekBarSelectBack(entity);
                    }
                }
                // Every confirm path ends here, whether a preset or the bar supplied the range.
                dismiss();
            }
        });
    }

    public void priceRecyclerUpdate() {
        // A fresh adapter is built on the view's current preset list, so the rows match its latest
        // state.
        priceConditionAdapter = new AssetPriceConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionPrice(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);

        // With a preset chosen, its min and max, in the same 百万 bar units, drive the labels and
        // thumbs. With none chosen, the labels and bar keep their current state.
        if (developLandListView.getPriceConditionPosition() != -1) {
            double minDa = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMin();
            double maxDa = developLandListView.getConditionPrice().get(developLandListView.getPriceConditionPosition()).getMax();
            if (minDa < 10 && minDa != 0) {
                left_min_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(minDa)) + "百万");
            } else if (minDa >= 10 && minDa < 100) {//千万
                String p = (int)(minDa / 10) + "." + (int)(minDa % 10);
                left_min_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "千万");
            } else if (minDa >= 100) {
                String p = (int) (minDa / 100) + "." + ((int) (minDa % 100) < 10 ? "0" : "") + (int) (minDa % 100);
                left_min_tv.setText(DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿");
            } else {
                // A min of 0 or below gets the fixed 0万元 label.
                left_min_tv.setText("0万元");
            }

            // A preset max past MaxValue, or a max of 0, puts the right thumb at MaxCount. In the
            // 0 case the 无上限 label comes from maxStr's default, because no branch below matches 0.
            if (maxDa > MaxValue) {//无限
                // The text from doubleNoDot is parsed with Integer.valueOf, so it must be a plain
                // integer or this throws NumberFormatException.
                range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(minDa)),MaxCount);
                right_max_tv.setText("无上限");
            } else {
                if (maxDa == 0) {
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(minDa)), MaxCount);
                } else {
                    range_seekbar.setValue(Integer.valueOf(DoubleUtil.doubleNoDot(minDa)), Integer.valueOf(DoubleUtil.doubleNoDot(maxDa)));
                }

                String maxStr = "无上限";
                if (maxDa < 10 && maxDa != 0) {
                    maxStr = DoubleUtil.DotDoubleOne(Double.valueOf(maxDa)) + "百万";
                } else if (maxDa >= 10 && maxDa < 100) {//千万
                    String p = (int) (maxDa / 10) + "." + (int) (maxDa % 10);
                    maxStr = DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "千万";
                } else if (maxDa >= 100) {//亿
                    String p = (int) (maxDa/ 100) + "." + ((int) (maxDa% 100) < 10 ? "0" : "") + (int) (maxDa% 100);
                    maxStr = DoubleUtil.DotDoubleOne(Double.valueOf(p)) + "亿";
                }

                right_max_tv.setText(maxStr);
            }
        }
    }
}
