// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.charts.PieRadarChartBase: rotation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /**
     * Only stored: nothing here turns the chart by touch, unlike the library, which lets the user
     * spin it.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
