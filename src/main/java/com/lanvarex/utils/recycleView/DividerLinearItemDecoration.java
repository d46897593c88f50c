package com.lanvarex.utils.recycleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线：divider drawn from a drawable, sized by its intrinsic size. VERTICAL puts the line
 * below every item, HORIZONTAL to the right of every item.
 */
public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;
    /**
     * Columns of the grid the divider separates; 0 for a plain list.
     */
    private int spanCount;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     * @param drawableId  分割线drawable
     */
    public DividerLinearItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation, drawableId, 0);
    }

    /**
     * With a spanCount and HORIZONTAL, the line goes only between the columns of a grid, and the
     * gap is shared out so every column keeps the same width.
     */
    public DividerLinearItemDecoration(Context context, int orientation, int drawableId, int spanCount) {
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else if (spanCount > 0) {
            int width = divider.getIntrinsicWidth();
            int column = parent.getChildLayoutPosition(view) % spanCount;
            outRect.set(column * width / spanCount, 0, width - (column + 1) * width / spanCount, 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A list line spans the list's width; in a grid it spans its own cell.
                int left = grid ? child.getLeft() : parent.getPaddingLeft();
                int right = grid ? child.getRight() : parent.getWidth() - parent.getPaddingRight();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            } else {
                if (spanCount > 0 && parent.getChildLayoutPosition(child) % spanCount == spanCount - 1) {
                    continue;
                }
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            }
            divider.draw(c);
        }
    }
}
