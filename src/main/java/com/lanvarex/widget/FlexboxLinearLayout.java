/*
 * Caps a wrapping child layout at a fixed height once it spans more than two rows, with a text
 * button that toggles between that cap and full height. Child 0 must be an AutoNewLineLayout and
 * child 1 a TextView. Call initState to reset to expanded, then showLayout to apply the row check
 * and wire the button.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.utils.DensityUtil;

/**
 * 自定义linearlayout 超出2行显示更多按钮
 */
public class FlexboxLinearLayout extends LinearLayout {

    private View flexboxLayout;
    private View buttonLayout;
    /**
     * True while child 0 is at full height; only the click handler and initState change it.
     */
    private boolean isShow;
    public FlexboxLinearLayout(Context context) {
        super(context, null, 0);
    }

    public FlexboxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FlexboxLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showLayout() {
        flexboxLayout=getChildAt(0);
        buttonLayout=getChildAt(1);
        // Over 2 rows: child 0 gets the height DensityUtil.dip2px returns for 80 and the button
        // appears with its expand label; otherwise the button hides and the content sizes itself.
        if(((AutoNewLineLayout)flexboxLayout).returnRow()>2) {
            buttonLayout.setVisibility(View.VISIBLE);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(LanvaRexApplication.context, 80));
            flexboxLayout.setLayoutParams(lp);
            ((TextView)buttonLayout).setText("展示更多");
        }else{
            buttonLayout.setVisibility(View.GONE);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            flexboxLayout.setLayoutParams(lp);
        }
        // Each click flips isShow and swaps height and label; e.g. collapsed with isShow false, a
        // click sets WRAP_CONTENT and the collapse label.
        buttonLayout.setOnClickListener(new View.OnClickListener() {//按钮点击事件
            @Override
            public void onClick(View v) {
                if(isShow){
                    isShow=false;
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(LanvaRexApplication.context, 80));
                    flexboxLayout.setLayoutParams(lp);
                    ((TextView)buttonLayout).setText("展示更多");
                }else{
                    isShow=true;
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    flexboxLayout.setLayoutParams(lp);
                    ((TextView)buttonLayout).setText("收起更多");
                }
            }
        });
    }

    /**
     * 初始化状态
     */
    public void initState(){
        flexboxLayout=getChildAt(0);
        buttonLayout=getChildAt(1);
        // Starting from false makes the next button click expand rather than collapse.
        isShow=false;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        flexboxLayout.setLayoutParams(lp);
    }
}
