// Stand-in for Android-PickerView 4.1 com.bigkoo.pickerview.view.TimePickerView: one NumberPicker per
// enabled column (year, month, day, hour, minute, second) inside the picker dialog. Confirm reports
// the chosen moment, kept inside the builder's range; columns that are hidden keep the start date's
// value.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mStart = Calendar.getInstance();
        mEnd = Calendar.getInstance();
        if (pickerOptions.startDate != null) {
            mStart.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (pickerOptions.endDate != null) {
            mEnd.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (mEnd.before(mStart)) {
            mEnd.setTimeInMillis(mStart.getTimeInMillis());
        }
        mSelected = Calendar.getInstance();
        if (pickerOptions.date != null) {
            mSelected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clamp(mSelected);
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(mStart)) {
            calendar.setTimeInMillis(mStart.getTimeInMillis());
        } else if (calendar.after(mEnd)) {
            calendar.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private String label(int column) {
        String[] labels = mPickerOptions.labels;
        return labels != null && column < labels.length && labels[column] != null ? labels[column] : "";
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = newWheel();
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
            mWheels[i] = wheel;
            row.addView(wheel, wheelParams());
        }
        syncWheels();
        return row;
    }

    private void onWheelChanged(int column) {
        readWheels(mSelected);
        clamp(mSelected);
        if (column < 5) {
            syncWheels();
        }
    }

    /** Reads the shown columns into the calendar (day clipped to the month's length). */
    private void readWheels(Calendar target) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = target.get(FIELDS[i]);
            if (mWheels[i] != null) {
                values[i] = valueAt(i, mWheels[i].getValue());
            }
        }
        target.set(Calendar.DAY_OF_MONTH, 1);
        target.set(Calendar.YEAR, values[0]);
        target.set(Calendar.MONTH, values[1]);
        int maxDay = target.getActualMaximum(Calendar.DAY_OF_MONTH);
        target.set(Calendar.DAY_OF_MONTH, Math.min(values[2], maxDay));
        target.set(Calendar.HOUR_OF_DAY, values[3]);
        target.set(Calendar.MINUTE, values[4]);
        target.set(Calendar.SECOND, values[5]);
        target.set(Calendar.MILLISECOND, 0);
    }

    private int minOf(int column) {
        return column == 0 ? mStart.get(Calendar.YEAR) : column == 2 ? 1 : 0;
    }

    private int maxOf(int column) {
        switch (column) {
            case 0:
                return mEnd.get(Calendar.YEAR);
            case 1:
                return 11;
            case 2:
                return mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private int valueAt(int column, int wheelIndex) {
        return minOf(column) + wheelIndex;
    }

    private void syncWheels() {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            int min = minOf(i);
            int max = maxOf(i);
            String[] values = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                String text = i == 0 ? String.valueOf(shown) : String.format("%02d", shown);
                values[v - min] = text + label(i);
            }
            setWheelValues(wheel, values, mPickerOptions.cyclic);
            int current = mSelected.get(FIELDS[i]);
            wheel.setValue(Math.max(0, Math.min(values.length - 1, current - min)));
        }
    }

    @Override
    protected void returnData(View clickView) {
        Calendar result = (Calendar) mSelected.clone();
        readWheels(result);
        clamp(result);
        if (mPickerOptions.timeSelectListener != null) {
            Date date = result.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
