/*
 * Wraps a caller-supplied region picker view in a full-screen city filter popup and fixes its
 * content panel at 350dp high. Touches below that panel dismiss the window. When the view is a
 * MyGardenRegion, its selection is relayed to the list view and then the popup closes.
 */
package com.lanvarex.utils.EstateList;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.EstateListView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能：楼盘列表 城市 筛选窗口
 */

public class EstateCityPopupWindow extends SelfPopupWindow
{
    public EstateCityPopupWindow(final View contentView, final EstateListView conditionView)
    {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The height is given in dp and converted to pixels for the device's density.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(LanvaRexApplication.context, 350));
        contentView.findViewById(R.id.content_layout).setLayoutParams(param);


        setBackgroundDrawable(new BitmapDrawable());                                                // 设置背景
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);                                                                         //设置可以获取焦点
        setOutsideTouchable(true);                                                                  //设置可以触摸弹出框以外的区域
        // 弹出窗口触摸事件
        this.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The panel is looked up again on every touch, and its height marks where the
                // content ends, so lower touches close the popup. Returning false keeps the event
                // flowing to the picker's views.
                if (event.getY() <= contentView.findViewById(R.id.content_layout).getHeight())
                {
                    // 点击内容区域，不处理
                } else
                {
                    dismiss();
                }
                return false;
            }
        });

        // Any other view type gets no selection listener, so for such a view only touches below
        // the panel close the popup.
        if (contentView instanceof MyGardenRegion)
        {
            ((MyGardenRegion) contentView).setOnSelectListener(new MyGardenRegion.OnSelectListener()
            {
                @Override
                public void getValue(ItemDistrictsInfo provinceTitle, String cityTitle, ItemDistrictsInfo areaItemInfo)
                {
                    // Hands the province, city and district back to the list view first, then
                    // closes.
                    conditionView.citySelectBack(provinceTitle, cityTitle, areaItemInfo);
                    dismiss();
                }

                @Override
                public void setTextColor(int position)
                {

                }
            });
        }
    }
}
