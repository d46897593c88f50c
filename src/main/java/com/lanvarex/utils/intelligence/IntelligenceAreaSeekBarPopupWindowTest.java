/*
 * Shows an area range picker inside a caller-supplied content view. The config for the view's land
 * type and trade sets the bar's span and unit, drags update the min and max labels, and the
 * confirm button passes the range to IntelligenceView.areaSeekBarSelectBack before closing. unit,
 * MaxCount and MaxValue are set once in the constructor and read by both listeners.
 */
package com.lanvarex.utils.intelligence;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.view.IntelligenceView;
import com.lanvarex.widget.RangeSeekBar;

public class IntelligenceAreaSeekBarPopupWindowTest extends PopupWindow {

    /**
     * A right thumb above this cut-off counts as no upper bound; the value is replaced by MaxCount
     * * 5 / 6 after the config read.
     */
    private int MaxValue = 800;
    /**
     * Right end of the bar, the configured maximum plus 20%: e.g. a max of 1000 gives 1200, and
     * MaxValue then becomes 1000.
     */
    private int MaxCount = 0;
    private String unit;

    public IntelligenceAreaSeekBarPopupWindowTest(View contentViewWindow, int width, int height, final IntelligenceView intelligenceView) {
        super(contentViewWindow, width, height);

        Drawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);


        TextView cancel_tv = contentViewWindow.findViewById(R.id.cancel_tv);
        TextView sure_tv = contentViewWindow.findViewById(R.id.sure_tv);
        final TextView left_min_tv = contentViewWindow.findViewById(R.id.left_min_tv);
        final TextView right_max_tv = contentViewWindow.findViewById(R.id.right_max_tv);
        final RangeSeekBar range_seekbar = contentViewWindow.findViewById(R.id.range_seekbar);

        IntelligenceConfigUtil.TypeEntity intelligenceConfig = IntelligenceConfigUtil.getInstance().getChangeData(intelligenceView.getLandtype());
        // Any exception from reading the config is caught, so the constructor still reaches the
        // listener setup. If it is thrown before MaxCount is set, MaxCount stays 0, and so does
        // MaxValue.
        try {
            // Only this exact trade string uses the rent area settings; every other trade uses the
            // buy settings.
            if (intelligenceView.getTrade().equals("\u6c42\u79df")) {
                unit = intelligenceConfig.getRentEntity().getAreaEntity().getUnit();
                MaxCount = intelligenceConfig.getRentEntity().getAreaEntity().getMax() * 120/100;
                range_seekbar.setRules(intelligenceConfig.getRentEntity().getAreaEntity().getMin(),
                        MaxCount,
                        MaxCount / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            } else {
                unit = intelligenceConfig.getBuyEntity().getAreaEntity().getUnit();
                MaxCount = intelligenceConfig.getBuyEntity().getAreaEntity().getMax() * 120/100;
                range_seekbar.setRules(intelligenceConfig.getBuyEntity().getAreaEntity().getMin(),
                        MaxCount,
                        MaxCount / 120, 120);
                range_seekbar.setValue(0, MaxCount);
            }

        }catch (Exception e){
            e.toString();
        }
        MaxValue = MaxCount * 5 / 6;

        left_min_tv.setText("0" + unit);
        right_max_tv.setText("\u65e0\u4e0a\u9650");

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前的PopWindow
                dismiss();
            }
        });
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Unlike the shop price popup, the labels update on every range change, whether or
                // not it came from the user.
                left_min_tv.setText((int) min + unit);
                if (max > MaxValue) {
                    right_max_tv.setText("\u65e0\u4e0a\u9650");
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
                // The right value is truncated to int before the comparison, so with MaxValue 1000
                // a thumb at 1000.8 becomes 1000, is not above the cut-off, and is sent as 1000; a
                // value above the cut-off is sent as a max of -1.
                if ((int) range_seekbar.getCurrentRange()[1] > MaxValue) {
                    intelligenceView.areaSeekBarSelectBack((int) range_seekbar.getCurrentRange()[0], -1, unit);
                } else {
                    intelligenceView.areaSeekBarSelectBack((int) range_seekbar.getCurrentRange()[0], (int) range_seekbar.getCurrentRange()[1], unit);
                }
                dismiss();
            }
        });

    }
}
