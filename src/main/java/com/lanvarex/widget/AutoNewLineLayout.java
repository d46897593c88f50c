package com.lanvarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行布局：子view从左到右排列，一行放不下时换到下一行
 */
public class AutoNewLineLayout extends ViewGroup {
    /**
     * Gap between neighbouring children and between rows, in px.
     */
    private int spacing;
    /**
     * Rows found by the last pass over the children.
     */
    private int rows;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = arrangeChildren(width - getPaddingLeft() - getPaddingRight(), false)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrangeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the visible children in order, starting a new row when the next child would pass
     * maxWidth. A child wider than maxWidth gets a row of its own. Sets rows and returns the
     * height of all rows.
     *
     * @param layout true to also place the children
     */
    private int arrangeChildren(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (rows == 0) {
                rows = 1;
            } else if (x + childWidth > maxWidth) {
                rows++;
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x;
                int top = getPaddingTop() + y;
                child.layout(left, top, left + childWidth, top + childHeight);
            }
            x += childWidth + spacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        return y + rowHeight;
    }

    /**
     * Number of rows the current children take. The children are measured here, so this also
     * works right after addView, before any layout pass. Until this view has a width, the screen
     * width is used.
     */
    public int returnRow() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        arrangeChildren(width - getPaddingLeft() - getPaddingRight(), false);
        return rows;
    }
}
