/*
 * Builds one styled string by appending sections to a single SpannableStringBuilder, each section
 * optionally colored over only its own characters. create starts a fresh builder, the add methods
 * return the same builder so calls chain, and showIn or getSpanStrBuilder hands out the result.
 */
package com.lanvarex.utils.Span;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 分段拼接带颜色的文字
 */
public class SpanUtil {

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        private SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();

        /**
         * Appends text unchanged; a non-empty "#RRGGBB" color colors it, "" leaves it plain.
         */
        public SpanBuilder addSection(String text, String color) {
            // Start is taken before appending so the span covers exactly the new text: after "ab",
            // adding "cd" spans 2 to 4.
            int start = spanStrBuilder.length();
            spanStrBuilder.append(text);
            if (!TextUtils.isEmpty(color)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read;
                // EXCLUSIVE_EXCLUSIVE keeps later sections from taking this color.
                spanStrBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, spanStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Appends text unchanged on a background of the given color.
         */
        public SpanBuilder addBackColorSection(String text, int color) {
            int start = spanStrBuilder.length();
            spanStrBuilder.append(text);
            spanStrBuilder.setSpan(new BackgroundColorSpan(color), start, spanStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder getSpanStrBuilder() {
            // Returns the live builder, not a copy, so later sections also change what the caller
            // holds.
            return spanStrBuilder;
        }

        public void showIn(TextView textView) {
            textView.setText(spanStrBuilder);
        }
    }
}
