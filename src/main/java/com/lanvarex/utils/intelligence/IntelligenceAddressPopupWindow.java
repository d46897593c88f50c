/*
 * Wraps a given content view in a focusable, outside-touchable popup; when that view is a
 * MyGardenRegion, its selection is passed straight to the ConditionView's citySelectBack and the
 * popup closes.
 */
package com.lanvarex.utils.intelligence;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.ConditionView;

public class IntelligenceAddressPopupWindow extends PopupWindow {
    public IntelligenceAddressPopupWindow(View contentViewWindow, int width, int height, final ConditionView conditionView) {
        super(contentViewWindow, width, height);

        Drawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        // Any other content view gets no select listener, so this class reports nothing back for
        // it.
        if(contentViewWindow instanceof MyGardenRegion){
            MyGardenRegion mgr = (MyGardenRegion) contentViewWindow;
            mgr.setOnSelectListener(new MyGardenRegion.OnSelectListener() {
                @Override
                public void getValue(ItemDistrictsInfo provincesInfo, String str, ItemDistrictsInfo districtsInfo) {
                    conditionView.citySelectBack(provincesInfo,str,districtsInfo);
                    dismiss();
                }

                @Override
                public void setTextColor(int position) {

                }
            });
        }

    }
}
