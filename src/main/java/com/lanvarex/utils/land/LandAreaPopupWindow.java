/*
 * Wraps the given region picker view in a full-screen popup, fixes its content area at 350 dp
 * high, and closes the popup when the user touches below that area. When the view is a
 * MyGardenRegion, a selection is passed to DevelopLandListView.citySelectBack and the popup is
 * dismissed. Any other view gets no selection listener.
 */
package com.lanvarex.utils.land;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.DevelopLandListView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

//地区选择菜单
public class LandAreaPopupWindow extends SelfPopupWindow {
    public LandAreaPopupWindow(final View contentView, final DevelopLandListView conditionView) {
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
                // A touch lower than the content area's height falls on the space beneath it and
                // dismisses the popup. Returning false lets the event carry on through normal
                // dispatch.
                if (event.getY() > contentView.findViewById(R.id.content_layout).getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        if (contentView instanceof MyGardenRegion) {
            ((MyGardenRegion) contentView).setOnSelectListener(new MyGardenRegion.OnSelectListener() {
                @Override
                public void getValue(ItemDistrictsInfo districtsInfo, String tag, ItemDistrictsInfo subDistrictsInfo) {
                    // All three values are forwarded unchanged before the popup closes.
                    conditionView.citySelectBack(districtsInfo, tag, subDistrictsInfo);
                    dismiss();
                }

                @Override
                public void setTextColor(int postion) {

                }
            });
        }
    }
}
