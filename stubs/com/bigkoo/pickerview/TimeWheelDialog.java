// Stand-in for Android-PickerView's time wheels: one NumberPicker per Calendar field (year, month, day, hour, minute) over a Calendar that holds the chosen time.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

abstract class TimeWheelDialog extends PickerDialog {
    private final int[] fields;
    private final NumberPicker[] wheels;
    private final Calendar calendar = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;

    TimeWheelDialog(Context context, int[] fields) {
        super(context);
        this.fields = fields;
        wheels = new NumberPicker[fields.length];
        for (int i = 0; i < fields.length; i++) {
            final int field = fields[i];
            wheels[i] = newWheel();
            if (field != Calendar.YEAR) {
                wheels[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.format(Locale.US, "%02d", value);
                    }
                });
            }
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    select(field, newVal);
                }
            });
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        showCalendar();
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        showCalendar();
    }

    public void setTime(Date date) {
        // A null date throws here because Calendar.setTime reads it, while the library's setTime
        // shows the current time for null.
        calendar.setTime(date);
        showCalendar();
    }

    Date selectedTime() {
        return calendar.getTime();
    }

    /** Sets one field, keeping the day inside the month (31 March to February gives the 28th or 29th). */
    private void select(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        showCalendar();
    }

    private void showCalendar() {
        int year = calendar.get(Calendar.YEAR);
        if (year < startYear || year > endYear) {
            calendar.set(Calendar.YEAR, year < startYear ? startYear : endYear);
        }
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Months are shown 1-12 while Calendar counts them 0-11.
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheels[i].setMaxValue(field == Calendar.YEAR ? endYear : calendar.getActualMaximum(field) + offset);
            wheels[i].setMinValue(field == Calendar.YEAR ? startYear : calendar.getActualMinimum(field) + offset);
            wheels[i].setValue(calendar.get(field) + offset);
        }
    }
}
