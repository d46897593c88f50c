package com.lanvarex.utils.recycleView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：the theme's list divider drawn below every cell and between the columns of a
 * vertical GridLayoutManager.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    /**
     * Line thickness in px, taken from the divider's intrinsic height.
     */
    private int size;

    /**
     * @param orientation the grid's scroll direction; the callers' grids scroll vertically, which
     *                    is the layout drawn here
     */
    public DividerGridItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        size = Math.max(1, divider.getIntrinsicHeight());
    }

    private int spanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column gap is shared out so every column keeps the same width.
        int spanCount = spanCount(parent);
        int column = parent.getChildLayoutPosition(view) % spanCount;
        outRect.set(column * size / spanCount, 0, size - (column + 1) * size / spanCount, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Below the cell, running on across the column gap to its right.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            if (parent.getChildLayoutPosition(child) % spanCount != spanCount - 1) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                divider.draw(c);
            }
        }
    }
}
