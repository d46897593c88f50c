/*
 * Builds the styled line shown for a listed item: each entry of its trade list becomes a tag, the
 * item title follows, and the result is placed into a TextView. Both overloads walk the list in
 * order and append through a single SpanUtil builder, choosing colours from the item's state. An
 * entry with key 101 is drawn as an outlined label through RoundBackgroundColorSpan, and any other
 * entry as space-padded text on a coloured background. A space follows every tag, so an empty list
 * yields only the title.
 */
package com.lanvarex.utils.Span;

import android.graphics.Color;
import android.text.Spanned;
import android.widget.TextView;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.entity.member.KeyValueInfo;

/**
 * SpannableStringBuilder构建类
 */

public class SpannableStringBuilderUtil {

    public static void tradeBuilder(TextView textView, ItemProjectEntity itemProjectEntity) {
        // Delegates with a default title colour.
        tradeBuilder(textView, itemProjectEntity, "#384043");
    }

    public static void tradeBuilder(TextView tv, ItemProjectEntity itemProjectEntity, String titleColor) {
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.create();
        for (int i = 0; i < itemProjectEntity.getTrade().size(); i++) {
            KeyValueInfo info = itemProjectEntity.getTrade().get(i);
            if ((int) info.getKey() == 101) {
                String title = (String) info.getValue();
                spanBuilder.addSection(title, "");
                RoundBackgroundColorSpan span;
                // Items that are neither complete nor off are shown in red; otherwise the label,
                // the tags and the title are all greyed.
                if (!itemProjectEntity.isComplete() && !itemProjectEntity.isOff())
                    span = new RoundBackgroundColorSpan(Color.parseColor("#f95d5e"), Color.parseColor("#f95d5e"), 0);
                else
                    span = new RoundBackgroundColorSpan(Color.parseColor("#a0a0a0"), Color.parseColor("#a0a0a0"), 0);
                // The span covers the last title.length() characters, which are exactly the text
                // appended just above. A radius of 0 gives square corners.
                spanBuilder.getSpanStrBuilder().setSpan(span, spanBuilder.getSpanStrBuilder().length() - title.length(), spanBuilder.getSpanStrBuilder().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                String sec = " " + (String) info.getValue() + " ";
                if (!itemProjectEntity.isComplete() && !itemProjectEntity.isOff()) {
                    // The tag colour cycles through tagsColor by key; for example, key 7 with five
                    // colours uses index 2.
                    spanBuilder.addBackColorSection(sec, Color.parseColor(LanvaRexApplication.tagsColor[(int) info.getKey() % LanvaRexApplication.tagsColor.length]));
                } else {
                    spanBuilder.addBackColorSection(sec, Color.parseColor("#a0a0a0"));
                }
            }
            spanBuilder.addSection(" ", "");
        }
        if (!itemProjectEntity.isComplete() && !itemProjectEntity.isOff())
            spanBuilder.addSection(itemProjectEntity.getTitle(), titleColor);
        else
            spanBuilder.addSection(itemProjectEntity.getTitle(), "#636766");
        spanBuilder.showIn(tv);
    }

    public static void tradeBuilder(TextView tv, ItemOfficeBuildListEntity itemProjectEntity) {
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.create();
        for (int i = 0; i < itemProjectEntity.getTrade().size(); i++) {
            KeyValueInfo info = itemProjectEntity.getTrade().get(i);
            if ((int) info.getKey() == 101) {
                String title = (String) info.getValue();
                spanBuilder.addSection(title, "");
                RoundBackgroundColorSpan span;
                span = new RoundBackgroundColorSpan(Color.parseColor("#f95d5e"), Color.parseColor("#f95d5e"), 0);
                spanBuilder.getSpanStrBuilder().setSpan(span, spanBuilder.getSpanStrBuilder().length() - title.length(), spanBuilder.getSpanStrBuilder().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                String sec = " " + (String) info.getValue() + " ";
                // Unlike the other overload, a key-101 label stays red whatever the state, and an
                // off item only switches its other tags to the first palette colour.
                if (itemProjectEntity.isOff()) {
                    spanBuilder.addBackColorSection(sec, Color.parseColor(LanvaRexApplication.tagsColor[0]));
                } else {
                    spanBuilder.addBackColorSection(sec, Color.parseColor(LanvaRexApplication.tagsColor[(int) info.getKey() % LanvaRexApplication.tagsColor.length]));
                }
            }
            spanBuilder.addSection(" ", "");
        }
        // Only the off flag decides the title colour here; completion is not checked.
        if (itemProjectEntity.isOff())
            spanBuilder.addSection(itemProjectEntity.getTitle(), "#818181");
        else
            spanBuilder.addSection(itemProjectEntity.getTitle(), "#0033fe");
        spanBuilder.showIn(tv);
    }
}
