/*
 * Draws a span's text inside a stroked rounded-rectangle outline, with the outline colour, text
 * colour and corner radius fixed at construction. The layout calls getSize first, which measures
 * the text and caches the width in mSize. draw then uses that cached width for the outline's right
 * edge, so it relies on getSize having run for the same text.
 */
package com.lanvarex.utils.Span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.utils.DensityUtil;

/**
 * 可设置边框色、文字色并设置四角圆角
 */

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int mSize;
    private int mRadius;

    public RoundBackgroundColorSpan(int bgColor, int textColor,int mRadius) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius=mRadius;

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the text width plus one radius per side. For example, 30px text with radius 4
        // gives mSize 38, and 43 is reserved in the line.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize + 5;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        // The caller's colour and stroke width are saved so the shared Paint gets them back after
        // the outline is drawn.
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setAntiAlias(true);

        // The 2.5 insets on the left and top pull the 2px stroke inside the reserved area.
        RectF rect = new RectF(x + 2.5f, 2.5f + y + paint.ascent(), x + mSize , y + paint.descent());

        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        paint.setColor(textColor);
        paint.setTextSize(DensityUtil.dip2px(LanvaRexApplication.context, 10.0F));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        // The text is re-measured at the 10dip size set above, because that width, not the one
        // getSize saw, decides the centring.
        float measureText = paint.measureText(text, start, end);

        // 文字在边框内水平居中
        canvas.drawText(text, start, end, x + 2.5f + (Math.abs(rect.right - rect.left) - measureText) / 2, y, paint);
        paint.setColor(color);
    }

}
