/*
 * ViewPager subclass with no added behaviour; both constructors only pass their arguments to
 * ViewPager.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 新闻频道的viewpager，与TabLayout配合使用
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
