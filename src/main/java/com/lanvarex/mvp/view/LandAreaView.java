/*
 * Single method that applies the area option at a list position.
 */
package com.lanvarex.mvp.view;

/**
 * 面积选择接口
 */
public interface LandAreaView {

    void checkAreaCondition(int position);
}
