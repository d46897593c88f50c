/*
 * Shows a radio group for choosing the trade type. Checking a button sends that button's label
 * text to ConditionView.tradeSelectBack and closes the popup. updateState re-syncs the checked
 * button with the view's current trade, and the updatingState flag keeps that from being reported
 * back as a user choice.
 */
package com.lanvarex.utils.houseList;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.view.ConditionView;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 出售 出租的窗口
 */

public class HouseTradePopupWindow extends SelfPopupWindow {
    private ConditionView intelligenceView;
    private LinearLayout content_layout;
    private RadioButton rent_rb, sell_rb;
    private RadioGroup radioGroup;
    /**
     * Set only while updateState changes the check, so that the listener returns early.
     */
    private boolean updatingState;

    /**
     * The caller's contentView must contain radio_group, rent_rb, sell_rb and content_layout.
     * need_buy_rb and need_rent_rb are looked up only when their ids are checked.
     */
    public HouseTradePopupWindow(final View contentView, int width, int height, final ConditionView intelligenceView) {
        super(contentView, width, height);
        this.intelligenceView = intelligenceView;
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        radioGroup = contentView.findViewById(R.id.radio_group);
        rent_rb = contentView.findViewById(R.id.rent_rb);
        sell_rb = contentView.findViewById(R.id.sell_rb);
        content_layout = contentView.findViewById(R.id.content_layout);
        // Set before the listener is attached, so this initial check reports nothing back.
        if (intelligenceView.getTrade().equals("出租")) {
            rent_rb.setChecked(true);
        } else if (intelligenceView.getTrade().equals("出售")) {
            sell_rb.setChecked(true);
        }
        // A touch below the content layout's height dismisses the popup; returning false still
        // passes the touch on.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > content_layout.getHeight()) {
                    HouseTradePopupWindow.this.dismiss();
                }
                return false;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (updatingState) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rent_rb:
                        // The value reported is the button's displayed label, not its id, so
                        // changing a label's text changes what the view receives.
                        intelligenceView.tradeSelectBack(((RadioButton) contentView.findViewById(R.id.rent_rb)).getText().toString());
                        dismiss();
                        break;
                    case R.id.sell_rb:
                        intelligenceView.tradeSelectBack(((RadioButton) contentView.findViewById(R.id.sell_rb)).getText().toString());
                        dismiss();
                        break;
                    case R.id.need_buy_rb:
                        intelligenceView.tradeSelectBack(((RadioButton) contentView.findViewById(R.id.need_buy_rb)).getText().toString());
                        dismiss();
                        break;
                    case R.id.need_rent_rb:
                        intelligenceView.tradeSelectBack(((RadioButton) contentView.findViewById(R.id.need_rent_rb)).getText().toString());
                        dismiss();
                        break;
                }
            }
        });
    }

    public void updateState() {
        // The listener is attached by now, so it is told to ignore these changes; any other
        // trade value leaves all buttons unchecked, as in the constructor.
        updatingState = true;
        if (intelligenceView.getTrade().equals("出租")) {
            rent_rb.setChecked(true);
        } else if (intelligenceView.getTrade().equals("出售")) {
            sell_rb.setChecked(true);
        } else {
            radioGroup.clearCheck();
        }
        // RadioGroup calls the listener inside setChecked and clearCheck, so those calls have all
        // run before the flag is cleared.
        updatingState = false;
    }

}
