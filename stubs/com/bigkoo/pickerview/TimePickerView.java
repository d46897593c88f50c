// Stand-in for Android-PickerView's TimePickerView: a bottom dialog of time wheels; confirm delivers the Date and closes, the cancel button clears and closes.
package com.bigkoo.pickerview;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends TimeWheelDialog {
    private OnTimeSelectListener timeSelectListener;
    private OnTimeCancerlListener timeClearListener;

    public enum Type {
        /**
         * This stub has only HOURS_MINS, while the library's Type also has date types such as ALL
         * and YEAR_MONTH_DAY.
         */
        HOURS_MINS(Calendar.HOUR_OF_DAY, Calendar.MINUTE);

        final int[] fields;

        Type(int... fields) {
            this.fields = fields;
        }
    }

    public TimePickerView(Context context, Type type) {
        super(context, type.fields);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setOnTimeClearListener(OnTimeCancerlListener timeClearListener) {
        this.timeClearListener = timeClearListener;
    }

    @Override
    void onCancelClick() {
        if (timeClearListener != null) {
            timeClearListener.onTimeCancel();
        }
        dismiss();
    }

    @Override
    void onConfirmClick() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(selectedTime());
        }
        dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public interface OnTimeCancerlListener {
        void onTimeCancel();
    }
}
