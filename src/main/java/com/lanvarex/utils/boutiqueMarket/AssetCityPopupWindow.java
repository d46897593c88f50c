/*
 * Wraps a caller-supplied region picker view in a full-screen popup, fixing its panel height at
 * 350dp and closing on touches below it. When that view is a MyGardenRegion, its three-value
 * selection is forwarded to the AssetCityView through citySelectBack and the popup closes.
 */
package com.lanvarex.utils.boutiqueMarket;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.AssetCityView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class AssetCityPopupWindow extends SelfPopupWindow {

    public AssetCityPopupWindow(final View contentView, final AssetCityView conditionView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(LanvaRexApplication.context, 350));
        // The touch interceptor measures this same content_layout, so the fixed 350dp height,
        // converted to pixels, sets where the dismiss zone starts.
        contentView.findViewById(R.id.content_layout).setLayoutParams(param);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y= event.getY();
                // Touches lower than the panel's height close the popup; returning false still
                // lets the event reach the views.
                if (y>contentView.findViewById(R.id.content_layout).getHeight()){
                    dismiss();
                }
                return false;
            }
        });

        //筛选配置
        if (contentView instanceof MyGardenRegion){
            ((MyGardenRegion) contentView).setOnSelectListener(new MyGardenRegion.OnSelectListener() {

                @Override
                public void setTextColor(int color) {
                }

                // Values are forwarded in the order received, then the popup closes; a content
                // view that is not a MyGardenRegion gets no listener, so its choices are never
                // passed back.
                @Override
                public void getValue(ItemDistrictsInfo valueOne, String valueTwo, ItemDistrictsInfo valueThree) {
                    conditionView.citySelectBack(valueOne,valueTwo,valueThree);
                    dismiss();
                }

            });
        }
    }

}
