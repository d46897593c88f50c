package com.lanvarex.utils.intelligence;

/**
 * 自定义控件各个View显示与隐藏接口类
 */

public interface WorkshopViewBaseAction {
	// 显示
	public void show();

	// 隐藏
	public void hide();
}
