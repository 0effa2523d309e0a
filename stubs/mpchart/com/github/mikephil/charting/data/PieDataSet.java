// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.data.PieDataSet: slices plus the
// spacing and value-label placement of the pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private float mShift = 18f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Gap between slices in dp. */
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float spaceDp) {
        // Clamped to 0–20 like the library, but kept in dp; the library stores pixels.
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    /** How far a highlighted slice moves out, in dp. */
    public float getSelectionShift() {
        return mShift;
    }

    public void setSelectionShift(float shift) {
        // Kept in dp; the library converts to pixels.
        mShift = shift;
    }

    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    /** Where the value line starts, in percent of the radius. */
    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        mValueLinePart1OffsetPercentage = percentage;
    }

    /** Length of the line's first (radial) part, as a fraction of the radius. */
    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    /** Length of the line's second (horizontal) part, as a fraction of the radius. */
    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }
}
