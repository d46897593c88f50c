/*
 * Draws a ring that fills clockwise from twelve o'clock around a filled circle with centred text,
 * and calls a listener when the ring closes. The constructors read attributes by index to set
 * stroke width, colour, duration, text and text size. Every draw posts one delayed tick that adds
 * 3 degrees and redraws, so the animation starts with the first draw and then drives itself. The
 * tickPending flag stops extra redraws from queueing extra ticks.
 */
package com.lanvarex.widget.progressWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.changxin.lanvarex.R;

/**
 * 自定义圆环进度条
 */
public class CicleProgressBar extends View {

    private Context context;
    private Paint paint;

    private float stroke_width = 5; //画笔宽度
    private int stroke_color = Color.parseColor("#5f9cf9"); //画笔颜色
    private int stroke_bg_color = Color.parseColor("#20000000"); //画笔背景颜色
    private int display_time = 5000; //动画时间
    private int text_color = Color.parseColor("#ffffff"); //文字颜色
    private int center_color = Color.parseColor("#80000000"); //文字背景颜色
    private String drawText = "跳过"; //绘制的文字
    private float text_size = 42f; //文字大小
    /**
     * Swept angle in degrees, from 0 up to 360.
     */
    private int arc_progress = 0; //圆弧大小
    /**
     * This flag is true while a tick is posted but has not yet run. Without it, redraws caused by
     * layout would each queue a tick and the ring would fill faster.
     */
    private boolean tickPending = false;
    private int width;
    private int height;

    public CicleProgressBar(Context context) {
        super(context, null, 0);
        initTypeArray(context,null,0);
    }

    public CicleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initTypeArray(context,attrs,0);
    }

    public CicleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeArray(context,attrs,defStyleAttr);
    }

    private void initTypeArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        this.context = context;
        // When attrs is null, the array holds only theme or style values. Each getter falls back
        // to the field's current default.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CicleProgressBar, defStyleAttr, 0);
        stroke_width = typedArray.getDimension(2,stroke_width);
        stroke_color = typedArray.getColor(1,stroke_color);
        display_time = typedArray.getInteger(0,display_time);
        text_size = typedArray.getDimension(4,text_size);
        // The hasValue check keeps the default text when the attribute is absent, instead of
        // replacing it with null.
        if (typedArray.hasValue(3)){
            drawText = typedArray.getString(3);
        }
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The size is taken as given, whatever the mode, so wrap_content ends up with the full
        // size the parent offers.
        width = widthSize; //直径
        height = heightSize;
        setMeasuredDimension(widthSize,heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the view. For example,
        // width 100 and stroke 5 give bounds from 2.5 to 97.5.
        RectF oval = new RectF(stroke_width / 2, stroke_width / 2, width - stroke_width / 2, height - stroke_width / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke_width);
        paint.setColor(stroke_bg_color);
        canvas.drawArc(oval, -90, 360, false, paint);
        paint.setColor(stroke_color);
        canvas.drawArc(oval, -90, arc_progress, false, paint);
        // The reset clears the STROKE style, so the circle below is drawn filled.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(center_color);
        // With width 100 and stroke 5, the radius is 45. That matches the ring's inner edge, since
        // the centreline is at 47.5 and half the stroke is 2.5.
        canvas.drawCircle(width / 2, height / 2, (width - stroke_width * 2) / 2, paint);
        paint.setColor(text_color);
        paint.setTextSize(text_size);
        // Adding a third of the text height to the vertical centre moves the baseline down, so the
        // glyphs sit roughly centred.
        int textHeight = (int) (paint.descent() - paint.ascent());
        float wid = paint.measureText(drawText);
        //居中显示
        canvas.drawText(drawText, width / 2 - wid / 2, height / 2 + textHeight / 3, paint);
        // Once the ring is full, no more ticks are posted. The listener is cleared after it fires,
        // so later redraws do not call it again.
        if (arc_progress >= 360) {
            if (animationListener != null) {
                animationListener.finish();
                animationListener = null;
            }
        } else if (!tickPending) {
            tickPending = true;
            // A draw schedules the next tick unless one is pending: 3 degrees per tick, 120 ticks
            // to reach 360. With the default 5000 the delay is 41 ms by integer division, about
            // 4.9 s in total plus drawing time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before the redraw so that the next onDraw can post the
                    // following tick.
                    tickPending = false;
                    arc_progress += 3;
                    postInvalidate();
                }
            }, display_time / 120);
        }
    }

    private AnimationListener animationListener;

    public interface AnimationListener {
        public void finish();
    }

    /**
     * finish is called by the first draw at full progress after a listener is set.
     */
    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

}
