/*
 * Shows a popup with a two-thumb RangeSeekBar for choosing a price range and reports the choice to
 * an IntelligenceView. The constructor reads the view's land type and trade, takes the matching
 * rent or buy price range from IntelligenceConfigUtil, and sets the bar from 0 to 120% of that
 * range's max. The labels update live as the thumbs move. The confirm button sends the range back
 * and closes the popup, while cancel only closes it.
 */
package com.lanvarex.utils.intelligence;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.view.IntelligenceView;
import com.lanvarex.widget.RangeSeekBar;

public class IntelligencePriceSeekBarPopupWindow extends PopupWindow {

    /**
     * Threshold above which the upper thumb means "no upper limit"; the constructor replaces the
     * 800 default before any listener can read it.
     */
    private int MaxValue=800;
    private int MaxCount=0;
    private String unit;

    public IntelligencePriceSeekBarPopupWindow(View conentView, int w, int h, final IntelligenceView intelligenceView) {
        super(conentView, w, h);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupAnimation_contrary);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        TextView cancelTv=(TextView) conentView.findViewById(R.id.cancel_tv);
        TextView sureTv=(TextView) conentView.findViewById(R.id.sure_tv);
        final TextView left_min_tv=(TextView) conentView.findViewById(R.id.left_min_tv);
        final TextView  right_max_tv=(TextView) conentView.findViewById(R.id.right_max_tv);

        final RangeSeekBar range_seekbar=(RangeSeekBar)conentView.findViewById(R.id.range_seekbar);
        // Only the workshop, shop and office builders fill the rent and buy entries, so the land
        // type must be one of those for the lines below to find a price range.
        IntelligenceConfigUtil.TypeEntity typeEntity=IntelligenceConfigUtil.getInstance().getChangeData(intelligenceView.getLandtype());
        if(intelligenceView.getTrade().equals("求租")) {
            // range_seekbar 拖动时显示的单位
            unit=typeEntity.getRentEntity().getPriceEntity().getUnit();
            // The bar extends 20% past the configured max to leave room for a "no limit" zone. For
            // example, a shop rent max of 100000 gives a MaxCount of 120000 and a third setRules
            // argument of 100000/120 = 833.
            MaxCount=typeEntity.getRentEntity().getPriceEntity().getMax()*120/100;
            range_seekbar.setRules(typeEntity.getRentEntity().getPriceEntity().getMin(),
                    MaxCount,
                    typeEntity.getRentEntity().getPriceEntity().getMax()/120,
                    120);
            range_seekbar.setValue(0.0F, MaxCount);
        }else{
            unit=typeEntity.getBuyEntity().getPriceEntity().getUnit();
            MaxCount=typeEntity.getBuyEntity().getPriceEntity().getMax()*120/100;
            range_seekbar.setRules(typeEntity.getBuyEntity().getPriceEntity().getMin(),
                    MaxCount,
                    typeEntity.getBuyEntity().getPriceEntity().getMax()/120,
                    120);
            range_seekbar.setValue(0.0F, MaxCount);
        }

        //取刻度上限(最大值的 120%)的 5/6，超过即视为无上限
        MaxValue=MaxCount*5/6;

        // range_seekbar 初始值
        left_min_tv.setText("0"+unit);
        right_max_tv.setText("无上限");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置Callback
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                left_min_tv.setText((int)min +unit);
                // The int casts drop fractions for the labels, and any max past MaxValue reads as
                // 无上限.
                if(max>MaxValue){
                    right_max_tv.setText("无上限");
                }else
                    right_max_tv.setText((int)max +unit);

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // 确定时的结果
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A max of -1 tells the view there is no upper bound; the unit is passed along so
                // the view can label the result.
                if(range_seekbar.getCurrentRange()[1]>MaxValue) {
                    intelligenceView.priceSeekBarSelectBack((int) range_seekbar.getCurrentRange()[0], -1,unit);
                }else{
                    intelligenceView.priceSeekBarSelectBack((int) range_seekbar.getCurrentRange()[0], (int) range_seekbar.getCurrentRange()[1],unit);
                }
                dismiss();
            }
        });
    }
}
