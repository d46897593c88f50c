/*
 * Lets the user choose a top-listing period and reports the chosen number of days. Five
 * RadioButtons inside a FlexboxLayout map by index onto the parallel prices, discounts and days
 * arrays. Because a FlexboxLayout does not enforce a single checked child, onClick unchecks them
 * all by hand and checks the tapped one, then updates the struck-through old price and the
 * discounted coin price. Confirm passes the current day to the listener and dismisses. The
 * listener must be set before either button is tapped.
 */
package com.lanvarex.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.google.android.flexbox.FlexboxLayout;

public class UafTopDialog extends AlertDialog implements View.OnClickListener {

    private TextView sure_bt, cancel_bt;
    private TextView old_price_tv, discount_tv;
    private FlexboxLayout radio_group;
    private OnClickLisenter onClickLisenter;

    /**
     * prices, discounts and days are parallel arrays. The same index gives one option's old price,
     * discounted price and length, so all three must keep five entries in the same order as the
     * radio children.
     */
    private int prices[] = {350, 1050, 2450, 5250, 10500};
    private int discounts[] = {350, 1000, 2200, 4460, 8400};
    private int days[] = {1, 3, 7, 15, 30};
    private Context context;

    /**
     * Starts at days[0], which matches the first radio button being checked in onCreate.
     */
    private int day = days[0];

    public UafTopDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menage_top);
        sure_bt = (TextView) findViewById(R.id.sure_tv);
        cancel_bt = (TextView) findViewById(R.id.cancel_tv);
        discount_tv = (TextView) findViewById(R.id.discount_tv);
        old_price_tv = (TextView) findViewById(R.id.old_price_tv);
        radio_group = (FlexboxLayout) findViewById(R.id.radio_group);

        // These flags are cleared so that input method windows can attach to this AlertDialog once
        // its content view is set.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        old_price_tv.getPaint().setAntiAlias(true);
        // Keeps the existing paint flags and adds a strike-through, showing this as the
        // crossed-out price.
        old_price_tv.getPaint().setFlags(old_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLisenter.OnSureLisenter(day);
                dismiss();
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLisenter.OnCancelLisenter();
                dismiss();
            }
        });
        // Every child of radio_group must be a RadioButton, because each one is cast and given
        // this dialog as its click listener.
        for (int i = 0; i < radio_group.getChildCount(); i++) {
            ((RadioButton) radio_group.getChildAt(i)).setOnClickListener(this);
        }
        ((RadioButton) radio_group.getChildAt(0)).setChecked(true);
    }

    public void show() {
        super.show();
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void OnSureLisenter(int day);

        void OnCancelLisenter();
    }

    @Override
    public void onClick(View v) {
        // Any id not matched below, including the first option's, falls back to index 0. For
        // example, rb_15 gives index 3, so day 15, old price 5250 and discount 4460.
        int index = 0;
        switch (v.getId()) {
            case R.id.rb_3:
                index = 1;
                break;
            case R.id.rb_7:
                index = 2;
                break;
            case R.id.rb_15:
                index = 3;
                break;
            case R.id.rb_30:
                index = 4;
                break;
        }
        // Manual mutual exclusion: all children are unchecked, then only the child at index is
        // checked, so child order must match the array order.
        for (int i = 0; i < radio_group.getChildCount(); i++) {
            ((RadioButton) radio_group.getChildAt(i)).setChecked(false);
        }
        ((RadioButton) radio_group.getChildAt(index)).setChecked(true);
        day = days[index];
        old_price_tv.setText(prices[index] + "");
        discount_tv.setText(discounts[index] + " 金币");
    }
}
