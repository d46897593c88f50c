/*
 * Shows a popup with a two-option radio group for choosing buy or rent. It passes the chosen
 * button's text to ConditionView.tradeSelectBack and then closes. Both a check-change listener and
 * a click listener report the choice, and a shared flag stops one tap from reporting twice.
 */
package com.lanvarex.utils.intelligence;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.view.ConditionView;

public class IntelligenceTypePopupWindow extends PopupWindow {


    public IntelligenceTypePopupWindow(final View conentView, int w, int h, final ConditionView intelligenceView) {
        super(conentView, w, h);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupAnimation_contrary);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A one-element array lets both anonymous listeners read and write the same flag, since
        // Java only lets them capture effectively final locals.
        final boolean[] reported = {false};
        final RadioGroup radioGroup=(RadioGroup) conentView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.buy_rb:
                        intelligenceView.tradeSelectBack(((RadioButton)conentView.findViewById(R.id.buy_rb)).getText().toString());
                        reported[0] = true;
                        dismiss();
                        break;
                    case R.id.rent_rb:
                        intelligenceView.tradeSelectBack(((RadioButton)conentView.findViewById(R.id.rent_rb)).getText().toString());
                        reported[0] = true;
                        dismiss();
                        break;
                }
            }
        });
        // A tap on the already checked button fires no check change, so the click reports it.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the tap changed the check, the check-change listener has already reported and
                // set the flag, so this branch skips. Clearing the flag afterwards readies it for
                // the next tap. This relies on RadioButton running the check change before the
                // click listener.
                if (!reported[0]) {
                    intelligenceView.tradeSelectBack(((RadioButton) v).getText().toString());
                    dismiss();
                }
                reported[0] = false;
            }
        };
        conentView.findViewById(R.id.buy_rb).setOnClickListener(clickListener);
        conentView.findViewById(R.id.rent_rb).setOnClickListener(clickListener);
    }
}
