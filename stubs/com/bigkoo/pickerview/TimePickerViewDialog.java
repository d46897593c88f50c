// Stand-in for the app's TimePickerViewDialog from its Android-PickerView copy: a date-wheel Dialog that stays open on confirm and clear, so the caller decides when to dismiss.
package com.bigkoo.pickerview;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class TimePickerViewDialog extends TimeWheelDialog {
    private OnTimeSelectListener timeSelectListener;
    private OnTimeCancerlListener timeClearListener;

    public enum Type {
        YEAR_MONTH_DAY(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);

        final int[] fields;

        Type(int... fields) {
            this.fields = fields;
        }
    }

    /** clearText labels the button that calls the clear listener. */
    public TimePickerViewDialog(Context context, Type type, String clearText) {
        super(context, type.fields);
        cancelButton.setText(clearText);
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
    }

    @Override
    void onConfirmClick() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(selectedTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public interface OnTimeCancerlListener {
        void onTimeCancel();
    }
}
