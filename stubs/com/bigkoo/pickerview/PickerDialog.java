// Stand-in for Android-PickerView's shared picker frame: a bottom dialog with a cancel Button, a title and a confirm Button over a row of NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * This stub shows the picker as a platform Dialog held to the bottom of the window, without the
 * library's slide-in and slide-out animation.
 */
abstract class PickerDialog extends Dialog {
    final Button cancelButton;
    final TextView titleView;
    final Button confirmButton;
    final LinearLayout wheelRow;

    PickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmButton);
        wheelRow = new LinearLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheelRow);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    abstract void onCancelClick();

    abstract void onConfirmClick();

    NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    /** Shows the items on the wheel (one blank row when there are none) and selects the first. */
    static void setItems(NumberPicker wheel, List<?> items, boolean cyclic) {
        String[] values = new String[items == null || items.isEmpty() ? 1 : items.size()];
        values[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclic);
    }
}
