/*
 * Shows a two-choice radio popup for the trade type. It reads the current value from the
 * ConditionView and writes the picked one back to it. The constructor sets up dismissal, presets
 * the check from getTrade(), then wires a listener that reports the chosen button's text through
 * tradeSelectBack and closes the popup. updateState() repeats the preset for reuse after the
 * view's trade changes.
 */
package com.lanvarex.utils.map;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.view.ConditionView;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 交易类型
 */

public class MapTradePopupWindow extends SelfPopupWindow{

    /**
     * Source of the current trade and receiver of the selection; getTrade() must not return null,
     * since equals is called on its result.
     */
    private ConditionView intelligenceView;
    private RadioButton sell_rb;
    private RadioButton rent_rb;

    public MapTradePopupWindow(final View contentView, int width, int height, final ConditionView intelligenceView) {
        super(contentView, width, height);
        this.intelligenceView=intelligenceView;

        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the content dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        RadioGroup radio_group= (RadioGroup) contentView.findViewById(R.id.radio_group);
        rent_rb= (RadioButton) contentView.findViewById(R.id.rent_rb);
        sell_rb= (RadioButton) contentView.findViewById(R.id.sell_rb);

        //初始化选择状态
        if (intelligenceView.getTrade().equals("出租")){
            rent_rb.setChecked(true);
        }else if (intelligenceView.getTrade().equals("出售")){
            sell_rb.setChecked(true);
        }

        // Registered after the preset above, so the constructor's setChecked calls do not trigger
        // a callback or a dismissal.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.rent_rb:
                        intelligenceView.tradeSelectBack(((RadioButton)contentView.findViewById(R.id.rent_rb)).getText().toString());
                        dismiss();
                        break;

                    case R.id.sell_rb:
                        intelligenceView.tradeSelectBack(((RadioButton)contentView.findViewById(R.id.sell_rb)).getText().toString());
                        dismiss();
                        break;

                }
            }
        });
    }

    /**
     * If the trade now names the other button, setChecked changes the group's checked id, which
     * fires the listener and so reports the value and dismisses; a trade matching neither literal
     * leaves the old check in place.
     */
    public void updateState() {
        //初始化选择状态
        if (intelligenceView.getTrade().equals("出租")){
            rent_rb.setChecked(true);
        }else if (intelligenceView.getTrade().equals("出售")){
            sell_rb.setChecked(true);
        }
    }
}
