/*
 * Shows a LandGardenRegion picker in a full-screen popup with its content area fixed at 350 dp
 * high, and closes it on a touch below that area. A chosen district, tag and sub-district are
 * passed to LanGardenView.districtsSelectBack, then the popup is dismissed. The picker also starts
 * at the region and street positions the view reports.
 */
package com.lanvarex.utils.land;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;
import com.lanvarex.mvp.view.LanGardenView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

//地区选择菜单
public class LandGardenPopupWindow extends SelfPopupWindow {
    public LandGardenPopupWindow(final View contentView, final LanGardenView conditionView) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // 350 dp is converted to pixels for the device density, so it becomes 700 px at a density
        // of 2.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(LanvaRexApplication.context, 350));
        contentView.findViewById(R.id.content_layout).setLayoutParams(params);

        //设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        this.setAnimationStyle(R.style.PopupAnimation_contrary);
        //设置具备获取焦点能力
        this.setFocusable(true);
        //设置点击外面的部分自动消失
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch below the content area's height dismisses the popup; returning false
                // still lets the event reach the views.
                if (event.getY() > contentView.findViewById(R.id.content_layout).getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        // Any other view type gets neither a selection listener nor a default selection.
        if (contentView instanceof LandGardenRegion) {
            LandGardenRegion instance = (LandGardenRegion) contentView;
            instance.setOnSelectListener(new LandGardenRegion.OnSelectListener() {
                @Override
                public void getValue(ItemLandDistrictsInfo districtsInfo, String tag, ItemLandDistrictsInfo subDistrictsInfo) {
                    conditionView.districtsSelectBack(districtsInfo, tag, subDistrictsInfo);
                    dismiss();
                }

                @Override
                public void setTextColor(int postion) {

                }
            });
            // Restores the picker to the positions the view keeps, but the street index is passed
            // one higher than returnStreetPosition gives, so 0 becomes 1.
            instance.setDefaultSelect(conditionView.returnRegionPosition(), conditionView.returnStreetPosition() + 1);
        }

    }
}
