// Stand-in for Android-PickerView's OptionsPickerView: one to three linked NumberPicker wheels in a bottom dialog; confirm reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends PickerDialog {
    private final LinearLayout[] columns = new LinearLayout[3];
    private final TextView[] labels = new TextView[3];
    /**
     * Each wheel is a platform NumberPicker instead of the library's own wheel view, so none of
     * the library's wheel styling, such as text size or colours, can be set here.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final boolean[] cyclic = new boolean[3];
    private ArrayList<T> options1;
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            labels[i] = new TextView(context);
            labels[i].setVisibility(View.GONE);
            wheels[i] = newWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refresh(column);
                }
            });
            columns[i] = new LinearLayout(context);
            columns[i].setGravity(Gravity.CENTER);
            columns[i].addView(wheels[i]);
            columns[i].addView(labels[i]);
            wheelRow.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setPicker(null, null, null, false);
    }

    public void setPicker(ArrayList<T> options1) {
        setPicker(options1, null, null, false);
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    /** Column 2 shows options2.get(choice 1) and column 3 options3.get(choice 1).get(choice 2); missing lists show a blank row. */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
        columns[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        columns[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setItems(wheels[0], options1, cyclic[0]);
        refresh(0);
    }

    private void refresh(int changedColumn) {
        if (changedColumn == 0 && options2 != null) {
            setItems(wheels[1], pick(options2, 0), cyclic[1]);
        }
        if (changedColumn <= 1 && options3 != null) {
            ArrayList<ArrayList<T>> regions = pick(options3, 0);
            setItems(wheels[2], regions == null ? null : pick(regions, 1), cyclic[2]);
        }
    }

    /** The list that follows the choice in the given column (the first list when not linked), or null. */
    private <E> E pick(List<E> lists, int column) {
        int index = linkage ? wheels[column].getValue() : 0;
        return index < lists.size() ? lists.get(index) : null;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
        for (int i = 0; i < 3; i++) {
            wheels[i].setWrapSelectorWheel(cyclic[i]);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setValue(option1);
        refresh(0);
        wheels[1].setValue(option2);
        refresh(1);
        wheels[2].setValue(option3);
    }

    /** true puts each label above its wheel, false beside it. */
    public void setLabelsPosition(boolean above) {
        for (int i = 0; i < 3; i++) {
            columns[i].removeView(labels[i]);
            columns[i].addView(labels[i], above ? 0 : 1);
            columns[i].setOrientation(above ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
    }

    public void setLabels(String label1, String label2) {
        labels[0].setText(label1);
        labels[0].setVisibility(View.VISIBLE);
        labels[1].setText(label2);
        labels[1].setVisibility(View.VISIBLE);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    void onCancelClick() {
        dismiss();
    }

    @Override
    void onConfirmClick() {
        if (optionsSelectListener != null && options1 != null && !options1.isEmpty()) {
            optionsSelectListener.onOptionsSelect(wheels[0].getValue(),
                    options2 == null ? 0 : wheels[1].getValue(), options3 == null ? 0 : wheels[2].getValue());
        }
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
