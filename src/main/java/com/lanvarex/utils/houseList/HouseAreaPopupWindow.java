/*
 * Full-screen popup that hosts a region picker and reports the chosen district back to a
 * ConditionView. The constructor fixes the picker's content_layout at 350dp and dismisses the
 * popup on touches below that area. When the content view is a MyGardenRegion, it also preselects
 * the condition view's stored region and street, with the street index shifted up by one. Each
 * selection is then forwarded to citySelectBack and the popup closes.
 */
package com.lanvarex.utils.houseList;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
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

public class HouseAreaPopupWindow extends SelfPopupWindow {

    public HouseAreaPopupWindow(View contentView, ConditionView conditionView){

        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(LanvaRexApplication.context,350));

        contentView.findViewById(R.id.content_layout).setLayoutParams(layoutParams);

        // A background drawable is set so that the focusable and outside-touch settings can
        // dismiss the popup on platform versions that need one.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches below the 350dp content close the popup, and returning false still lets
                // the touch reach the window.
                if (event.getY() > contentView.findViewById(R.id.content_layout).getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        if(contentView instanceof MyGardenRegion){
            ((MyGardenRegion)contentView).setOnSelectListener(new MyGardenRegion.OnSelectListener() {
                @Override
                public void getValue(ItemDistrictsInfo info, String disName, ItemDistrictsInfo info2) {
                    conditionView.citySelectBack(info,disName,info2);
                    dismiss();
                }

                @Override
                public void setTextColor(int position) {}
            });
            ((MyGardenRegion)contentView).setDefaultSelect(conditionView.returnRegionPosition(),conditionView.returnStreetPosition() + 1);
        }
    }
}
