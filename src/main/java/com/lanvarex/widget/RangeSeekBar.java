/*
 * Two-thumb range slider drawn entirely in onDraw. Values set from code go through applyValue,
 * which clamps them into [min, max] and keeps them reserve apart. Touch input goes through
 * xToValue, which maps a pixel to a value and snaps it to cells, and then through moveThumb, which
 * holds the gap to the other thumb. onTouchEvent picks a thumb on down and drags it until up or
 * cancel, reporting start, each change and stop to the listener. valueToX and xToValue share one
 * track, from lineLeft to lineRight, inset by the thumb radius so that thumbs at either end stay
 * inside the view.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双向滑动的范围选择条：左右两个滑块分别选下限和上限
 */
public class RangeSeekBar extends View {

    private float min = 0;
    private float max = 100;
    /**
     * Smallest distance the two thumbs keep apart, in values.
     */
    private float reserve = 0;
    /**
     * Number of steps the range is cut into; dragged values snap to them. 0 means no steps.
     */
    private int cells = 0;
    private float leftValue = 0;
    /**
     * Starts at 100 to match the default max, so the whole range is selected at first.
     */
    private float rightValue = 100;

    private Paint paint;
    private float thumbRadius;
    private float lineHeight;
    private int lineColor = Color.parseColor("#dddddd");
    private int selectedColor = Color.parseColor("#5f9cf9");
    private int thumbColor = Color.parseColor("#ffffff");

    /**
     * True while the left thumb is dragged, false for the right one.
     */
    private boolean isLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        super(context);
        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // 12 dp; at density 3 this is 36 px, making the view 72 px tall plus padding.
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public interface OnRangeChangedListener {
        /**
         * @param isFromUser true for a drag, false for setValue
         */
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    /**
     * @param min     下限
     * @param max     上限
     * @param reserve 两个滑块之间的最小差值
     * @param cells   刻度数，拖动时取整到刻度上
     */
    public void setRules(float min, float max, float reserve, int cells) {
        this.min = min;
        this.max = max;
        this.reserve = reserve;
        this.cells = cells;
        // Current values are clamped to the new rules without a listener report. For example, 0
        // and 100 under setRules(10, 50, 5, 0) become 10 and 50.
        applyValue(leftValue, rightValue);
        invalidate();
    }

    /**
     * Moves both thumbs, keeping them inside the rules, and reports the change with isFromUser
     * false.
     */
    public void setValue(float leftValue, float rightValue) {
        applyValue(leftValue, rightValue);
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        }
    }

    /**
     * @return [0] the left value, [1] the right value
     */
    public float[] getCurrentRange() {
        return new float[]{leftValue, rightValue};
    }

    private void applyValue(float left, float right) {
        // Both values are clamped into [min, max] first.
        left = Math.max(min, Math.min(left, max));
        right = Math.max(min, Math.min(right, max));
        // Crossed values collapse onto the left one.
        if (right < left) {
            right = left;
        }
        // Too close together: the right thumb moves up, or the left one down at the top end.
        if (right - left < reserve) {
            // With min 0, max 100 and reserve 10: 20 and 25 become 20 and 30; 95 and 97 give 105 >
            // 100, so left drops to 87.
            if (left + reserve <= max) {
                right = left + reserve;
            } else {
                left = Math.max(min, right - reserve);
            }
        }
        leftValue = left;
        rightValue = right;
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        // Guards against dividing by zero when the rules give an empty range.
        if (max <= min) {
            return lineLeft();
        }
        // For example, with min 0, max 100 and a track from 30 to 330 px, the value 25 maps to 30
        // + 0.25 * 300 = 105 px.
        return lineLeft() + (value - min) / (max - min) * (lineRight() - lineLeft());
    }

    private float xToValue(float x) {
        float width = lineRight() - lineLeft();
        // Before layout the track width can be 0 or less, and then min is returned.
        float value = width <= 0 ? min : min + (x - lineLeft()) / width * (max - min);
        if (cells > 0) {
            float step = (max - min) / cells;
            // Snaps to the nearest step. With min 0, max 100 and 4 cells the step is 25, so 37
            // rounds to 25 and 38 rounds to 50.
            value = min + Math.round((value - min) / step) * step;
        }
        // Touches past either end of the track map to min or max.
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb diameter plus padding. The width follows the parent's spec.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        // The full grey track is drawn first, then the selected segment between the thumbs is
        // painted over it.
        canvas.drawRect(lineLeft(), centerY - lineHeight / 2, lineRight(), centerY + lineHeight / 2, paint);
        paint.setColor(selectedColor);
        canvas.drawRect(leftX, centerY - lineHeight / 2, rightX, centerY + lineHeight / 2, paint);

        drawThumb(canvas, leftX, centerY);
        drawThumb(canvas, rightX, centerY);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        // A radius of thumbRadius - 1 with a 2 px stroke keeps the ring inside thumbRadius, which
        // is the inset of the track ends.
        canvas.drawCircle(x, y, thumbRadius - 1, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(selectedColor);
        canvas.drawCircle(x, y, thumbRadius - 1, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar consumes no touches, so they pass on to the views behind it.
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken. When both sit on one spot, a touch left of it takes
                // the left thumb and a touch right of it the right one.
                float leftX = valueToX(leftValue);
                float rightX = valueToX(rightValue);
                if (leftX == rightX) {
                    // If the right thumb already sits at max it cannot move further, so the left
                    // thumb is taken even for a touch on its right.
                    isLeft = x < leftX || rightValue >= max;
                } else {
                    isLeft = Math.abs(x - leftX) < Math.abs(x - rightX);
                }
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, isLeft);
                }
                // The chosen thumb jumps straight to the touch point on down, not only once the
                // finger moves.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, isLeft);
                }
                return true;
        }
        // Any other action goes to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Moves the dragged thumb to x, stopping reserve short of the other thumb, and reports the
     * change with isFromUser true.
     */
    private void moveThumb(float x) {
        float value = xToValue(x);
        if (isLeft) {
            // The left thumb is held between min and rightValue - reserve. For example, with right
            // at 60 and reserve 10, a drag to 70 stops at 50.
            float left = Math.max(min, Math.min(value, rightValue - reserve));
            if (left == leftValue) {
                // No change means no redraw and no report, so repeated move events at one value
                // send nothing.
                return;
            }
            leftValue = left;
        } else {
            // The right thumb is held between leftValue + reserve and max, mirroring the left
            // thumb.
            float right = Math.min(max, Math.max(value, leftValue + reserve));
            if (right == rightValue) {
                return;
            }
            rightValue = right;
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
