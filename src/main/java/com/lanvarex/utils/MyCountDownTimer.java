/*
 * Runs a countdown on a TextView: while it ticks the view cannot be clicked and shows the
 * remaining seconds, and when it finishes the view is clickable again with a retry label.
 */
package com.lanvarex.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @Description: 短信定时器
 */
public class MyCountDownTimer extends CountDownTimer {

    private TextView textView;

    public MyCountDownTimer(long millisInFuture, long countDownInterval ,TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59999 ms remaining shows "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }

}
