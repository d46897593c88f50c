/*
 * Sets a RadioButton's right padding from its label length: 10 dp for labels of four or more
 * characters and 20 dp for shorter ones. The other three paddings are set to zero.
 */
package com.lanvarex.utils;

import android.widget.RadioButton;

import com.lanvarex.app.LanvaRexApplication;

/**
 * @Description: 图标距离
 */
public class IconMarginUtils {

    /**
     * 设置顶部控件距离*/
    public static void updateRadioMargin(RadioButton radioButton ,String str) {
        if (!(str.length() < 4)) {
            radioButton.setPadding(0, 0, DensityUtil.dip2px(LanvaRexApplication.context ,10), 0);
        } else {
            radioButton.setPadding(0, 0, DensityUtil.dip2px(LanvaRexApplication.context ,20), 0);
        }
    }
}
