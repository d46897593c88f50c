// Stand-in for the FlycoTabLayout library's CommonTabLayout: a row of icon and title tabs, each with an unread dot.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tab i is child i: a FrameLayout holding the title (icon above it) and the dot. A tap on a tab
 * selects it and calls the listener; setCurrentTab selects without calling it.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * These colours are fixed here, while FlycoTabLayout reads the selected and unselected text
     * colours from its attributes and setters.
     */
    private static final int SELECTED_COLOR = 0xFF1E6FE0;
    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        // Here a null list throws NullPointerException and an empty one leaves no tabs, while
        // FlycoTabLayout throws IllegalStateException for either.
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        int dotSize = dp(8);
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFFE53935);
            dot.setBackground(shape);
            dot.setVisibility(GONE);
            dot.setTranslationX(dp(14));
            tab.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    /** Moves the dot of a tab by the given dp from its place beside the icon. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        View dot = getDot(position);
        dot.setTranslationX(dp(14 + leftPadding));
        dot.setTranslationY(-dp(bottomPadding));
    }

    public void showDot(int position) {
        getDot(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        getDot(position).setVisibility(GONE);
    }

    private View getDot(int position) {
        return ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    /**
     * No indicator bar is drawn under the current tab, unlike FlycoTabLayout, which draws one by
     * default.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == currentTab;
            TextView title = (TextView) ((FrameLayout) getChildAt(i)).getChildAt(0);
            CustomTabEntity entity = tabEntities.get(i);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
