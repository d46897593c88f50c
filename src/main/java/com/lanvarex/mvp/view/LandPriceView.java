/*
 * Single method that applies the price option at a list position.
 */
package com.lanvarex.mvp.view;

/**
 * 价格选择接口
 */
public interface LandPriceView {

    void checkPriceCondition(int position);
}
