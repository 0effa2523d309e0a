// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.formatter.ValueFormatter: turns values
// into label text. Charts ask getAxisLabel() for axis labels and getFormattedValue() for value labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.##");

    /** @deprecated override getAxisLabel / getFormattedValue(float) */
    @Deprecated
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /**
     * Formats with the pattern; the library returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
