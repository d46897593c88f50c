/*
 * Toast with a custom centered layout whose text goes into the layout's text_tv view.
 */
package com.lanvarex.http.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.changxin.lanvarex.R;

/**
 * toast
 */
public class SelfToast extends Toast {

    private TextView textView;

    public SelfToast(Context context) {
        super(context);

        //初始化view
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_toast, null);

        //初始化TextView
        textView = (TextView) view.findViewById(R.id.text_tv);

        //设置View
        setView(view);

        //设置显示的位置
        setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Overridden so text reaches the inflated text view rather than the built-in toast message
     * view, which this toast does not use.
     */
    @Override
    public void setText(CharSequence s) {
        textView.setText(s);
    }
}
