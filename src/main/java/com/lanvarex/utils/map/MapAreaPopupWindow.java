/*
 * Puts a given area-picker view in a full-screen window and shrinks its content panel to 350 dp.
 * When the view is a MyGardenRegion, its selection is wired to the ConditionView: the
 * ConditionView receives the chosen district and street, and its saved positions preselect the
 * picker.
 */
package com.lanvarex.utils.map;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.ConditionView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 地图悬浮窗
 */

public class MapAreaPopupWindow extends SelfPopupWindow{

    @SuppressWarnings("deprecation")
    public MapAreaPopupWindow(final View view, final ConditionView conditionView) {
        // The passed view becomes the content directly, with no layout inflated here.
        super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //重新设置内容区域高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(LanvaRexApplication.context, 350));

        // The view must contain a child with id content_layout, or findViewById returns null and
        // this call throws. The panel keeps full width while its height is fixed at 350 dp.
        view.findViewById(R.id.content_layout).setLayoutParams(layoutParams);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // 设置动画效果
        setAnimationStyle(R.style.PopupAnimation_contrary);

        // 设置可获取焦点
        this.setFocusable(true);

        //设置点击窗体外监听，使其消失
        this.setOutsideTouchable(true);

        //view不是实例会报错
        if (view instanceof MyGardenRegion){
            MyGardenRegion thisView = (MyGardenRegion) view;
            thisView.setOnSelectListener(new MyGardenRegion.OnSelectListener() {
                @Override
                public void getValue(ItemDistrictsInfo districtInfo, String districtText, ItemDistrictsInfo streetInfo) {
                    //地区选择回调
                    conditionView.citySelectBack(districtInfo, districtText, streetInfo);

                    // The selection is reported to the ConditionView first, then the window
                    // closes.
                    MapAreaPopupWindow.this.dismiss();
                }

                @Override
                public void setTextColor(int color) {

                }
            });
            // Runs after the listener is set. The street position is passed one higher than the
            // ConditionView returns, so a stored 2 is sent as 3 and a stored -1 as 0.
            thisView.setDefaultSelect(conditionView.returnRegionPosition(), conditionView.returnStreetPosition() + 1);
        }

    }

}
